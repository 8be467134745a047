package com.lorrelix.checklist.core.repository.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.DataSource
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.google.gson.Gson
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.catalog.CatalogAttribute
import com.lorrelix.checklist.core.model.catalog.CatalogAttributeValue
import com.lorrelix.checklist.core.model.catalog.CatalogSchema
import com.lorrelix.checklist.core.model.catalog.CatalogValue
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.model.Catalog
import com.lorrelix.checklist.core.net.model.CatalogValuesInstance
import com.lorrelix.checklist.core.repository.RetryListing
import java.nio.charset.Charset
import kotlinx.coroutines.CoroutineScope
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Repository for working with catalog schemas and their attributes.
 * Act as a mediator between [IRestApi] and [WrsDB].
 */
class CatalogRepository(
  private val api: IRestApi,
  private val wrsDB: WrsDB,
  private val gson : Gson
) : ICatalogRepository {

  /**
   * Sends a default-constructed AvailableSchemaRequest and returns the API result as is; nothing
   * is stored locally here.
   */
  override suspend fun getCatalogSchemaAvailable() =
    api.getCatalogSchemaAvailableIds(Catalog.AvailableSchemaRequest())

  /**
   * Takes the local id/updatedDate pairs (as built by getAllCatalogLastModified) and returns the
   * parsed schema list together with the byte size of the response body.
   */
  override suspend fun getCatalogSchemas(
    lastModifiedSchemas : List<Catalog.LastModified.Short>
  ): DataWithContentLength<List<Catalog.Schema>> {
    // read the raw body so its size can be returned together with the parsed data
    val response : Response<ResponseBody> = api.getCatalogSchemas(
      Catalog.AllSchemaRequest(lastModifiedSchemas)
    )

    val body = response.body()
    // The raw Okio buffer of the body; it and everything derived from it is null when the response
    // has no body.
    val buffer = body?.source()?.buffer

    // Size is the byte count held in the buffer, read independently of parsing; with no body it is
    // 0.
    val size = buffer?.size ?: 0L
    // Reading from a clone leaves the original buffer's bytes unconsumed, so the body is still
    // intact after parsing.
    val json = buffer?.clone()?.readString(Charset.forName("UTF-8"))
    // Gson parses into an array, which is then wrapped as a List for the return value.
    val value = gson.fromJson(json, Array<Catalog.Schema>::class.java).asList()

    return DataWithContentLength(value, size)
  }

  /**
   * searchQuery travels in the request body, while page and size are passed as separate arguments
   * ahead of it.
   */
  override suspend fun getCatalogValues(
    schemaId : Long,
    searchQuery : String,
    page : Int,
    size : Int
  ): List<Catalog.Value> = api.getCatalogValues(
    schemaId,
    page,
    size,
    Catalog.ValuesRequest(searchQuery)
  )

  override suspend fun getAllCatalogSchemas(): List<CatalogSchema> = wrsDB.catalogSchemaDao.getAll()

  /**
   * A null from the DAO becomes 0, so callers always get a number to compare or send.
   */
  override suspend fun getCatalogValueMaxUpdateIdBy(schemaId : Long): Long =
    wrsDB.catalogSchemaDao.getCatalogValueMaxUpdateIdBy(schemaId) ?: 0

  override suspend fun getCatalogAttributeValueMaxUpdateIdBy(schemaId : Long): Long =
    wrsDB.catalogSchemaDao.getCatalogAttributeValueMaxUpdateIdBy(schemaId) ?: 0

  /**
   * Same raw-body pattern as getCatalogSchemas. The !! on the parsed value makes an absent or
   * empty body fail with an exception rather than return null.
   */
  override suspend fun getCatalogValuesForOffline(
    schemaId : Long,
    maxUpdateId : Long,
    limit : Int
  ): DataWithContentLength<Catalog.OfflineValuesResponse> {

    val response = api.getCatalogValuesForOffline(
      schemaId,
      Catalog.OfflineValuesRequest(maxUpdateId, limit)
    )

    val body = response.body()
    val buffer = body?.source()?.buffer

    val size = buffer?.size ?: 0L
    val json = buffer?.clone()?.readString(Charset.forName("UTF-8"))
    val value = gson.fromJson(json, Catalog.OfflineValuesResponse::class.java)!!

    return DataWithContentLength(value, size)
  }

  /**
   * Reads every locally stored schema and keeps only its id and updatedDate, the shape sent in
   * AllSchemaRequest.
   */
  override suspend fun getAllCatalogLastModified(): List<Catalog.LastModified.Short> =
    wrsDB.catalogSchemaDao.getAll().map { Catalog.LastModified.Short(it.id, it.updatedDate) }

  override suspend fun deleteCatalog(removeLocalList : List<Long>) {
    wrsDB.catalogSchemaDao.delete(removeLocalList)
  }

  override suspend fun getCatalogAttributeValuesForOffline(
    schemaId : Long,
    maxUpdateId : Long,
    limit : Int
  ): DataWithContentLength<Catalog.OfflineAttributeValuesResponse> {

    // Same read-size-then-parse sequence as getCatalogValuesForOffline, applied to attribute
    // values.
    val response = api.getCatalogAttributeValuesForOffline(
      schemaId,
      Catalog.OfflineAttributeValuesRequest(maxUpdateId, limit)
    )

    val body = response.body()
    val buffer = body?.source()?.buffer

    val size = buffer?.size ?: 0L
    val json = buffer?.clone()?.readString(Charset.forName("UTF-8"))
    val value = gson.fromJson(json, Catalog.OfflineAttributeValuesResponse::class.java)!!

    return DataWithContentLength(value, size)

  }

  /**
   * Schemas are built as WithoutSequence entities, which receive no maxUpdateId or maxAttrUpdateId
   * arguments, unlike addCatalogSchemas.
   */
  override suspend fun updateCatalogSchemas(catalogSchemas : List<Catalog.Schema>) {
    // Write all catalog schemas.

    val schemaEntities = catalogSchemas.map {
      CatalogSchema.WithoutSequence(
        id = it.id,
        name = it.name,
        description = it.description,
        hidden = it.hidden,
        active = it.active,
        mobileOffline = it.mobileOffline,
        createdDate = it.createdDate,
        updatedDate = it.updatedDate,
      )
    }

    // Attributes of all schemas are flattened into one list; each attribute keeps the schemaId
    // from its own API object.
    val catalogAttributes = catalogSchemas
      .flatMap { it.attributes }
      .map {
        CatalogAttribute(
          id = it.id,
          schemaId = it.schemaId,
          name = it.name,
          type = it.type,
          required = it.required,
          system = it.system,
          hidden = it.hidden,
          orderNumber = it.orderNumber,
          createdDate = it.createdDate,
          updatedDate = it.updatedDate,
        )
      }

    // Schemas and attributes are handed to the DAO in a single update call.
    wrsDB.catalogSchemaDao
      .update(schemaEntities, catalogAttributes)

  }

  /**
   * Each instance produces one value insert followed by one attribute-value insert. Missing ids
   * become -1 and a missing name becomes an empty string; updateId is always 0 and description
   * null. For example, valueId null and schemaId 5 gives CatalogValue(id = -1, schemaId = 5,
   * updateId = 0, name = "").
   */
  override suspend fun updateCatalogSchema(catalogSchemas : List<CatalogValuesInstance>) {
    // Write all full catalog schemas with values.

    catalogSchemas.forEach { fromAPIWithValue ->
      wrsDB.catalogSchemaDao.insertCatalogValues(
        listOf(
          CatalogValue(
            id = fromAPIWithValue.valueId ?: -1,
            schemaId = fromAPIWithValue.schemaId ?: -1,
            updateId = 0,
            name = fromAPIWithValue.valueName ?: "",
            description = null
          )
        )
      )

      val attributeValues = fromAPIWithValue.attributeValues

      // Only an empty source list skips the insert. If every entry has a null attributeValue, the
      // filter leaves nothing and the DAO is still called with an empty list.
      if( attributeValues.isNotEmpty() ) {
        attributeValues
          .filter { it.attributeValue != null }
          .map {
            // schemaId and valueId come from the enclosing instance, not from the attribute entry,
            // with the same -1 fallback.
            CatalogAttributeValue(
              id = it.attributeValueId,
              schemaId = fromAPIWithValue.schemaId ?: -1,
              valueId = fromAPIWithValue.valueId ?: -1,
              attributeId = it.attributeId ?: -1,
              attributeValue = it.attributeValue,
              updateId = 0,
            )
          }
          .let {
            wrsDB.catalogSchemaDao.insertCatalogAttributeValues(catalogAttrValues = it)
          }
      }

    }

  }

  /**
   * One-to-one mapping that keeps the server's updateId, unlike updateCatalogSchema, which writes
   * 0.
   */
  override suspend fun insertCatalogValues(list : List<Catalog.OfflineValue>) {
    // map to CatalogValue
    val values = list.map {
      CatalogValue(
        id = it.id,
        schemaId = it.schemaId,
        updateId = it.updateId,
        name = it.name,
        description = it.description
      )
    }

    wrsDB.catalogSchemaDao.insertCatalogValues(catalogValues = values)
  }

  /**
   * One-to-one mapping that keeps each entry's own schemaId, valueId and updateId.
   */
  override suspend fun insertCatalogAttributeValues(catalogAttrValues : List<Catalog.OfflineAttributeValue>) {
    // map to CatalogAttributeValue
    val values = catalogAttrValues.map {
      CatalogAttributeValue(
        id = it.id,
        schemaId = it.schemaId,
        valueId = it.valueId,
        attributeId = it.attributeId,
        attributeValue = it.attributeValue,
        updateId = it.updateId
      )
    }

    wrsDB.catalogSchemaDao.insertCatalogAttributeValues(catalogAttrValues = values)

  }

  override suspend fun setCatalogValueMaxUpdateId(schemaId : Long, maxUpdateId : Long) {
    // The single schemaId is wrapped in a one-element list because the DAO call takes a list of
    // schema ids.
    wrsDB.catalogSchemaDao.setCatalogValueMaxUpdateId(
      listOf(schemaId),
      maxUpdateId = maxUpdateId
    )
  }

  override suspend fun setCatalogAttributeValueMaxUpdateId(
    schemaId : Long,
    maxAttrUpdateId : Long
  ) {

    wrsDB.catalogSchemaDao.setCatalogAttributeValueMaxUpdateId(
      listOf(schemaId),
      maxAttrUpdateId = maxAttrUpdateId
    )

  }

  /**
   * Returns the question name with its schemaId, or null when the question has no schema.
   */
  override suspend fun getSurveyQuestionNameAndSchemaIdByQuestionId(
    id : Long,
    isQuickSurvey: Boolean
  ): Pair<String, Long>? {
    val pair = if(!isQuickSurvey) {
      // For regular surveys the !! makes a missing question throw rather than return null.
      wrsDB.surveyQuestionDao.getQuestionById(id)!!.let {
        it.schemaId?.let { schemaId ->
          Pair(
            it.name,
            schemaId
          )
        }
      }
    } else {
      // For quick surveys a missing question yields null through the safe call.
      wrsDB.tempQuickSurveyQuestionDao.getQuestionById(id).let {
        it?.schemaId?.let { schemaId ->
          Pair(
            it.name,
            schemaId
          )
        }
      }
    }

    return pair
  }

  override suspend fun deleteCatalogSchemas(ids : List<Long>) {
    wrsDB.catalogSchemaDao.deleteCatalogSchemaByIds(ids)
  }

  override suspend fun deleteCatalogValues(ids : List<Long>) {
    wrsDB.catalogSchemaDao.deleteCatalogValueByIds(ids)
  }

  override suspend fun deleteCatalogValueBySchemaIds(schemaIds : List<Long>) {
    wrsDB.catalogSchemaDao.deleteCatalogValuesAndMaxUpdateId(schemaIds)
  }

  override suspend fun deleteAll() {
    wrsDB.catalogSchemaDao.deleteAll()
  }

  override suspend fun getCount(schemaId : Long): Long =
    wrsDB.catalogSchemaDao.getCount(schemaId)

  /**
   * Builds a network-backed paged listing. pagedList pages through the factory with each
   * Catalog.Value mapped to T.
   */
  override fun <T : Any> getCatalogValueListing(
    schemaId : Long,
    searchQuery : String,
    viewModelScope : CoroutineScope,
    pageSize : Int,
    mapper : (Catalog.Value) -> T
  ): RetryListing<T> {
    val sourceFactory = CatalogDataSource.Factory(
      schemaId,
      searchQuery,
      viewModelScope,
      this
    )

    // The switchMap calls follow whichever data source the factory created most recently. Because
    // of that, initialLoad and networkState keep reporting after a refresh replaces the source.
    return RetryListing(
      pagedList = createPagedList(pageSize, sourceFactory.map(mapper)),
      initialLoad = sourceFactory.sourceLiveData.switchMap { it.initialStateLiveData },
      networkState = sourceFactory.sourceLiveData.switchMap { it.loadingStateLiveData },
      refresh = {
        sourceFactory.sourceLiveData.value?.invalidate()
      },
      retry = {
        sourceFactory.sourceLiveData.value?.retryLoading()
      }
    )
  }

  /**
   * Create paged list from data source factory.
   *
   * @param pageSize a size of page
   * @param factory a [DataSource.Factory]
   */
  private fun <K : Any, V : Any> createPagedList(
    pageSize : Int,
    factory : DataSource.Factory<K, V>
  ): LiveData<PagedList<V>> {
    // Placeholders are off and the initial load hint equals pageSize. The first load therefore
    // asks for one page instead of the library's default of three.
    val config = PagedList.Config.Builder()
      .setEnablePlaceholders(false)
      .setPageSize(pageSize)
      .setInitialLoadSizeHint(pageSize)
      .build()
    return factory.toLiveData(config)
  }

  /**
   * A null from the DAO is treated as not offline.
   */
  override suspend fun isCatalogOffline(schemaId: Long): Boolean =
    wrsDB.catalogSchemaDao.isCatalogOffline(schemaId) ?: false

  /**
   * Pages directly from the local database. The query is wrapped for a LIKE substring match, so
   * "ab" becomes "%ab%". The two state LiveData objects are created empty and never set here.
   */
  override fun <T : Any> getCatalogValueListingOffline(
    schemaId: Long,
    searchQuery: String,
    pageSize: Int,
    mapper: (CatalogValue) -> T
  ): RetryListing<T> =
    RetryListing(
      pagedList = createPagedList(
        pageSize,
        wrsDB.catalogSchemaDao.getCatalogValuesAsDataSource(
            schemaId,
            "%${searchQuery}%"
          ).map(mapper)
      ),
      initialLoad = MutableLiveData(),
      networkState = MutableLiveData()
    )

  /**
   * This inserts complete entities, with both max update ids explicitly set to null.
   */
  override suspend fun addCatalogSchemas(catalogSchemas : List<Catalog.Schema>) {
    val schemaEntities = catalogSchemas.map {
      CatalogSchema(
        id = it.id,
        name = it.name,
        description = it.description,
        hidden = it.hidden,
        active = it.active,
        mobileOffline = it.mobileOffline,
        createdDate = it.createdDate,
        updatedDate = it.updatedDate,
        maxUpdateId = null,
        maxAttrUpdateId = null
      )
    }

    // Same attribute mapping as updateCatalogSchemas. The difference lies in the DAO insert call
    // and in the complete schema entities.
    val catalogAttributes =catalogSchemas
      .flatMap { it.attributes }
      .map {
        CatalogAttribute(
          id = it.id,
          schemaId = it.schemaId,
          name = it.name,
          type = it.type,
          required = it.required,
          system = it.system,
          hidden = it.hidden,
          orderNumber = it.orderNumber,
          createdDate = it.createdDate,
          updatedDate = it.updatedDate,
        )
      }

    wrsDB.catalogSchemaDao
      .insert(schemaEntities, catalogAttributes)
  }

  override suspend fun getAllNameCatalogValues(id: Long): List<CatalogValue> {
    return wrsDB.catalogSchemaDao.getAllNameCatalogValues(id)
  }

  override suspend fun getCatalogAttributeValue(valueId: Long): List<CatalogAttributeValue> {
    return wrsDB.catalogSchemaDao.getCatalogAttributeValue(valueId)
  }

  /**
   * Not part of the interface overrides; the return type is inferred from the DAO method.
   */
  suspend fun getCatalogAttributeBySchemaId(schemaId : Long) =
      wrsDB.catalogSchemaDao.getCatalogAttributeBySchemaId(schemaId)

}
