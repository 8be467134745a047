/*
 * Reads the categories of a checklist, ordered by _order, as a suspend call, a blocking call or a
 * Flow. It also manages rows of CategoryCatalogAttributeValue keyed by checklistId, orderNum and
 * schemaId. Within that key, the row with attributeId = 0 holds the selected catalog value and its
 * name.
 */
package com.lorrelix.checklist.core.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import com.lorrelix.checklist.core.model.CatalogAttributes
import com.lorrelix.checklist.core.model.Category
import kotlinx.coroutines.flow.Flow

@Dao
interface CategoryDao {
    @Query("SELECT * FROM CATEGORY where checklistId =:checklistId order by _order")
    suspend fun getChecklistCategoriesAsync(checklistId: Long): List<Category>

    @Query("SELECT * FROM CATEGORY where checklistId =:checklistId order by _order")
    fun getChecklistCategories(checklistId: Long): List<Category>

    @Query("SELECT * FROM CATEGORY where checklistId =:checklistId order by _order")
    fun getNumberCategories(checklistId: Long): List<Long>

    /**
     * The Flow emits again whenever the queried table changes.
     */
    @Query("SELECT * FROM CATEGORY where checklistId =:checklistId order by _order")
    fun observeCategories(checklistId: Long): Flow<List<Category>>

    @Query("SELECT * FROM Category where id=:categoryId and checklistId =:checklistId")
    fun getCategory(checklistId: Long, categoryId: Long): Category

    /**
     * Suspend form of getCategory, with the same lookup by both ids.
     */
    @Query("SELECT * FROM Category where id=:categoryId and checklistId =:checklistId")
    suspend fun getCategorySuspend(checklistId: Long, categoryId: Long): Category

    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Query(
        "SELECT schemaId, attributeId, name, idValue, nameValue FROM CategoryCatalogAttributeValue" +
                " WHERE checklistId = :checklistId"
    )
    fun getChecklistCatalogAttributes(checklistId: Long): List<CatalogAttributes>

    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Query(
        "SELECT value_id FROM CategoryCatalogAttributeValue" +
                " WHERE attributeId = 0 AND checklistId = :checklistId AND orderNum = :orderNum AND schemaId = :schemaId"
    )
    /**
     * Reads only the selection row (attributeId = 0). Returns null when that row is absent or its
     * value_id is null.
     */
    suspend fun getIsSelectChecklistCatalogAttributes(checklistId: Long, orderNum: Long, schemaId: Long): Long?

    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Query(
        "UPDATE CategoryCatalogAttributeValue SET value_id = :selectValueId, nameValue = :selectValueName" +
                " WHERE attributeId = 0 AND checklistId = :checklistId AND orderNum = :orderNum AND schemaId = :schemaId"
    )
    /**
     * Updates only the selection row of the item. Passing nulls clears the chosen value and its
     * name.
     */
    suspend fun setValueChecklistCatalogAttributesOrderNu(
        selectValueId: Long?,
        selectValueName: String?,
        checklistId: Long,
        orderNum: Long,
        schemaId: Long
    )

    /**
     * Room matches the row to delete by the primary key of the passed object.
     */
    @Delete
    fun deleteCatalogAttributes(itemAttr: CatalogAttributes)

    @Suppress("AndroidUnresolvedRoomSqlReference")
    @Query(
        "DELETE FROM CategoryCatalogAttributeValue" +
                " WHERE checklistId = :checklistId AND orderNum = :orderNum AND schemaId = :schemaId"
    )
    /**
     * Removes every attribute row of the item, not only the selection row.
     */
    suspend fun deleteItemAttr(checklistId: Long, orderNum: Long, schemaId: Long)
}
