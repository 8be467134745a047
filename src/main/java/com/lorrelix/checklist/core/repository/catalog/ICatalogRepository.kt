/*
 * Declares the catalog data contract: catalog schemas, their values and attribute values, and a
 * per-schema max update id for values and for attribute values. Schema sync takes short
 * last-modified entries and returns full schemas with a content length. Offline fetches go by
 * schema id, max update id and limit, and the local store keeps both max update ids per schema.
 * The contract also covers paged listings, both online and offline, and deletes by ids or by
 * schema ids.
 */
package com.lorrelix.checklist.core.repository.catalog

import com.lorrelix.checklist.core.model.catalog.CatalogAttributeValue
import com.lorrelix.checklist.core.model.catalog.CatalogSchema
import com.lorrelix.checklist.core.model.catalog.CatalogValue
import com.lorrelix.checklist.core.net.model.Catalog
import com.lorrelix.checklist.core.net.model.CatalogValuesInstance
import com.lorrelix.checklist.core.repository.RetryListing
import kotlinx.coroutines.CoroutineScope

/**
 * Only signatures are declared here, so null handling, empty lists and ordering are left to each
 * implementation.
 */
interface ICatalogRepository {
    /**
     * The argument lists short last-modified entries. The result wraps the returned schemas
     * together with a content length.
     */
    suspend fun getCatalogSchemas(
        lastModifiedSchemas: List<Catalog.LastModified.Short>
    ): DataWithContentLength<List<Catalog.Schema>>

    suspend fun getCatalogSchemaAvailable(): List<Catalog.LastModified>
    suspend fun deleteCatalogSchemas(ids: List<Long>)
    suspend fun updateCatalogSchemas(catalogSchemas: List<Catalog.Schema>)
    suspend fun addCatalogSchemas(catalogSchemas: List<Catalog.Schema>)
    /**
     * The maxUpdateId argument has the same type as the value written by
     * setCatalogValueMaxUpdateId and read by getCatalogValueMaxUpdateIdBy for the same schema.
     */
    suspend fun getCatalogValuesForOffline(schemaId: Long, maxUpdateId: Long, limit: Int): DataWithContentLength<Catalog.OfflineValuesResponse>
    /**
     * This mirrors getCatalogValuesForOffline for attribute values. It pairs with
     * setCatalogAttributeValueMaxUpdateId and getCatalogAttributeValueMaxUpdateIdBy.
     */
    suspend fun getCatalogAttributeValuesForOffline(schemaId: Long, maxUpdateId: Long, limit: Int): DataWithContentLength<Catalog.OfflineAttributeValuesResponse>
    suspend fun deleteCatalogValues(ids: List<Long>)
    suspend fun insertCatalogValues(list: List<Catalog.OfflineValue>)
    suspend fun setCatalogValueMaxUpdateId(schemaId: Long, maxUpdateId: Long)
    suspend fun getCatalogValueMaxUpdateIdBy(schemaId: Long): Long
    suspend fun insertCatalogAttributeValues(catalogAttrValues: List<Catalog.OfflineAttributeValue>)
    suspend fun deleteCatalog(removeLocalList: List<Long>)
    suspend fun deleteAll()
    suspend fun getCatalogValues(schemaId: Long, searchQuery: String, page: Int, size: Int): List<Catalog.Value>
    suspend fun getCatalogAttributeValue(valueId: Long): List<CatalogAttributeValue>
    suspend fun getAllCatalogSchemas(): List<CatalogSchema>
    suspend fun getCount(schemaId: Long): Long
    suspend fun updateCatalogSchema(catalogSchemas: List<CatalogValuesInstance>)
    /**
     * The caller's mapper turns each network Catalog.Value into its own item type, and the listing
     * needs a coroutine scope from the caller.
     */
    fun <T : Any> getCatalogValueListing(schemaId: Long, searchQuery: String, viewModelScope: CoroutineScope, pageSize: Int, mapper: (Catalog.Value) -> T): RetryListing<T>
    /**
     * The offline variant takes no scope and maps local CatalogValue rows instead.
     */
    fun <T : Any> getCatalogValueListingOffline(schemaId: Long, searchQuery: String, pageSize: Int, mapper: (CatalogValue) -> T): RetryListing<T>
    /**
     * The nullable Pair lets the result be absent. When present, it holds a name and a schema id.
     */
    suspend fun getSurveyQuestionNameAndSchemaIdByQuestionId(id: Long, isQuickSurvey: Boolean): Pair<String, Long>?
    suspend fun setCatalogAttributeValueMaxUpdateId(schemaId: Long, maxAttrUpdateId: Long)
    suspend fun getCatalogAttributeValueMaxUpdateIdBy(schemaId: Long): Long
    suspend fun getAllNameCatalogValues(id: Long): List<CatalogValue>
    suspend fun getAllCatalogLastModified(): List<Catalog.LastModified.Short>
    suspend fun isCatalogOffline(schemaId: Long): Boolean
    suspend fun deleteCatalogValueBySchemaIds(schemaIds: List<Long>)
}
