/*
 * Room data access for catalog schemas, their values, attributes and attribute values. Each schema
 * row holds two sync markers, maxUpdateId for values and maxAttrUpdateId for attribute values. A
 * non-zero maxUpdateId is what makes isCatalogOffline report true. The @Transaction methods group
 * several calls so they commit together. deleteCatalogValuesAndMaxUpdateId soft-deletes values and
 * resets both markers to 0. update inserts new schemas, updates existing ones, upserts attributes
 * and then prunes attributes that are no longer listed.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.lorrelix.checklist.core.model.catalog.CatalogAttribute
import com.lorrelix.checklist.core.model.catalog.CatalogAttributeValue
import com.lorrelix.checklist.core.model.catalog.CatalogSchema
import com.lorrelix.checklist.core.model.catalog.CatalogValue

@Dao
interface CatalogSchemaDao {
    /**
     * One statement sets the same marker on every listed schema; an empty list matches no rows.
     */
    @Query(
        "UPDATE CatalogSchema SET maxUpdateId = :maxUpdateId WHERE id IN (:schemaIds)"
    )
    suspend fun setCatalogValueMaxUpdateId(schemaIds: List<Long>, maxUpdateId: Long)

    @Query(
        "UPDATE CatalogSchema SET maxAttrUpdateId = :maxAttrUpdateId WHERE id IN (:schemaIds)"
    )
    suspend fun setCatalogAttributeValueMaxUpdateId(schemaIds: List<Long>, maxAttrUpdateId: Long)

    /**
     * Returns null when no schema has this id.
     */
    @Query("SELECT maxUpdateId FROM CatalogSchema WHERE id = :schemaId")
    suspend fun getCatalogValueMaxUpdateIdBy(schemaId: Long): Long?

    @Query("SELECT maxAttrUpdateId FROM CatalogSchema WHERE id = :schemaId")
    suspend fun getCatalogAttributeValueMaxUpdateIdBy(schemaId: Long): Long?

    @Query("SELECT * FROM CatalogValue WHERE idSchema = :schemaId AND name LIKE :searchQuery")
    fun getCatalogValuesAsDataSource(schemaId: Long, searchQuery: String)
            : DataSource.Factory<Int, CatalogValue>

    /**
     * searchQuery goes to LIKE unchanged, so the caller supplies the wildcards, e.g. "%pump%".
     * This is a blocking call, unlike the paged factory above.
     */
    @Query("SELECT * FROM CatalogValue WHERE idSchema = :schemaId AND name LIKE :searchQuery")
    fun getCatalogValuesSearch(schemaId: Long, searchQuery: String): List<CatalogValue>

    @Query("SELECT * FROM CatalogValue WHERE id = :id")
    suspend fun getCatalogValues(id: Long): CatalogValue?

    @Query(
        "SELECT * FROM CatalogValue WHERE id IN (SELECT value_id FROM ChecklistDoValue WHERE id = :id)"
    )
    /**
     * The subquery gathers the value_id of every ChecklistDoValue row with the given id. Each
     * matching catalog value is returned once.
     */
    suspend fun getAllNameCatalogValues(id: Long): List<CatalogValue>

    /**
     * Takes at most 10 names ordered by sequence_num and joins them with ", ". For example, names
     * A, B and C become "A, B, C".
     */
    @Query(
        "SELECT group_concat(name, ', ') FROM (SELECT name FROM CatalogValue WHERE id IN" +
                " (SELECT value_id FROM ChecklistDoValue WHERE id = :id) ORDER BY sequence_num LIMIT 10)"
    )
    fun getNameCatalogValues(id: Long): String

    @Query(
        "SELECT count(*) FROM CatalogValue WHERE idSchema =:schemaId"
    )
    /**
     * Soft-deleted values are still counted, since the query does not filter on deleted.
     */
    suspend fun getCount(schemaId: Long): Long

    //controls
    @Query(
        "SELECT maxUpdateId <> 0 FROM CatalogSchema WHERE CatalogSchema.id = :schemaId"
    )
    /**
     * SQLite evaluates the comparison to 1 or 0, which maps to true or false. The result is null
     * when the schema row is missing.
     */
    suspend fun isCatalogOffline(schemaId: Long): Boolean?

    //CatalogValue
    @Query("UPDATE CatalogValue SET deleted = 1 WHERE id in (:ids)")
    suspend fun deleteCatalogValueByIds(ids: List<Long>)

    /**
     * Soft delete: the rows stay in the table with deleted = 1.
     */
    @Query("UPDATE CatalogValue SET deleted = 1 WHERE idSchema IN (:schemaIds)")
    suspend fun deleteCatalogValueBySchemaIds(schemaIds: List<Long>)

    /**
     * With REPLACE, a conflicting row is deleted and the new one inserted. One rowId is returned
     * per item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCatalogValues(catalogValues: List<CatalogValue>): List<Long>

    //CatalogSchema
    @Query("DELETE FROM CatalogSchema WHERE id IN (:ids)")
    suspend fun deleteCatalogSchemaByIds(ids: List<Long>)

    @Query("SELECT * FROM CatalogSchema")
    suspend fun getAll(): List<CatalogSchema>

    /**
     * With IGNORE, a row that conflicts is skipped and its returned rowId is -1; update relies on
     * this.
     */
    @Insert(entity = CatalogSchema::class, onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertCatalogSchemas(catalogSchemas: List<CatalogSchema.WithoutSequence>): List<Long>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCatalogSchema(catalogSchemas: List<CatalogSchema>)

    /**
     * Partial-entity update matched by primary key; only the fields of WithoutSequence are
     * written.
     */
    @Update(
        entity = CatalogSchema::class
    )
    suspend fun updateCatalogSchemas(catalogSchemas: List<CatalogSchema.WithoutSequence>)


    /**
     * Hard delete, unlike the soft delete by schema ids.
     */
    @Query("DELETE FROM CatalogValue WHERE id in (:ids)")
    suspend fun delete(ids: List<Long>)

    @Query("DELETE FROM CatalogSchema")
    suspend fun deleteAll()

    //CatalogAttribute
    @Query("SELECT * FROM CatalogAttribute")
    suspend fun getCatalogAttribute(): List<CatalogAttribute>

    @Query("SELECT * FROM CatalogAttribute WHERE schemaId = :schemaId")
    suspend fun getCatalogAttributeBySchemaId(schemaId: Long): List<CatalogAttribute>

    /**
     * If exceptIds is empty, NOT IN () is true for every row, so all attributes of the listed
     * schemas are removed.
     */
    @Query("DELETE FROM CatalogAttribute WHERE schemaId in (:schemaIds) AND id not in (:exceptIds)")
    suspend fun deleteCatalogAttributeBySchemaIdExceptIds(schemaIds: List<Long>, exceptIds: List<Long>)

    @Insert(entity = CatalogAttributeValue::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCatalogAttributeValues(catalogAttrValues: List<CatalogAttributeValue>)

    // CatalogAttributeValue
    @Query("SELECT * FROM CatalogAttributeValue WHERE attributeId = :valueId")
    suspend fun getCatalogAttributeValue(valueId: Long): List<CatalogAttributeValue>

    /**
     * Returns the first matching row only.
     */
    @Query("SELECT * FROM CatalogAttributeValue WHERE schemaId = :schemaId AND attributeId = :attributeId LIMIT 1")
    suspend fun getCatalogAttributeValue(schemaId: Long, attributeId: Long): CatalogAttributeValue

    @Insert(entity = CatalogAttribute::class, onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCatalogAttributes(catalogAttributes: List<CatalogAttribute>)

    // transactions
    @Transaction
    suspend fun deleteCatalogValuesAndMaxUpdateId(schemaIds: List<Long>) {
        // Runs in the transaction, so the soft delete and both marker resets commit together.
        // Afterwards isCatalogOffline returns false for these schemas.
        deleteCatalogValueBySchemaIds(schemaIds)
        setCatalogValueMaxUpdateId(schemaIds, 0L)
        setCatalogAttributeValueMaxUpdateId(schemaIds, 0L)
    }

    @Transaction
    suspend fun insert(catalogSchemas: List<CatalogSchema>, catalogAttributes: List<CatalogAttribute>) {
        // Both inserts commit together or not at all.
        insertCatalogSchema(catalogSchemas)
        insertCatalogAttributes(catalogAttributes)
    }

    @Transaction
    suspend fun update(catalogSchemas: List<CatalogSchema.WithoutSequence>, catalogAttributes: List<CatalogAttribute>) {
        // Example: schemas 5 and 7 where 5 already exists. The call returns [-1, 7], so only
        // schema 5 passes the filter and is updated.
        val insertCatalogSchemas = insertCatalogSchemas(catalogSchemas)
        // schemas that were not inserted already exist and are updated instead
        val updateCatalogSchemas = catalogSchemas.filter { !insertCatalogSchemas.contains(it.id) }
        updateCatalogSchemas(updateCatalogSchemas)

        // Attributes are upserted before pruning, so the ids kept below are already present.
        insertCatalogAttributes(catalogAttributes)

        // Pruning example: schema 5 had attributes 1, 2 and 3 and the new list holds 1 and 3.
        // Attribute 2 is deleted. The kept ids are taken from all schemas together.
        val schemaIds = catalogSchemas.map { it.id }
        val determinedAttrIds = catalogAttributes.map { it.id }
        deleteCatalogAttributeBySchemaIdExceptIds(schemaIds, determinedAttrIds)
    }
}
