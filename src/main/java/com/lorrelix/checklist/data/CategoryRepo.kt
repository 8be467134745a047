/*
 * Reads checklist categories and catalog attribute selections through the categoryDao of a WrsDB
 * that is fetched from Koin's root scope on every access. The plain functions run the DAO on the
 * caller's thread, and the suspend ones hand off to suspending DAO calls. getNextCategory builds
 * on getChecklistCategories and walks the categories in the order the DAO returns them.
 */
package com.lorrelix.checklist.data

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.CatalogAttributes
import com.lorrelix.checklist.core.model.Category
import org.koin.core.component.KoinComponent

object CategoryRepo : KoinComponent {

    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    private val db: WrsDB
        @OptIn(org.koin.core.annotation.KoinInternalApi::class)
        get() = getKoin().scopeRegistry.rootScope.get<WrsDB>(WrsDB::class)

    fun getChecklistCategories(checklistId: Long): List<Category> {
        return db.categoryDao.getChecklistCategories(checklistId)
    }

    /**
     * Returns the id of the category that follows categoryId in list order. For example, with ids
     * [3, 7, 9], categoryId 7 gives 9, while 9 or an unknown id gives 0. An empty list also gives
     * 0.
     */
    fun getNextCategory(checklistId: Long, categoryId: Long): Long {
        val categories = getChecklistCategories(checklistId)
        if (categories.isEmpty()) return 0
        // The flag is set on the match, so the next pass of the loop returns that item's id.
        var nextRequest: Boolean = false
        for (item in categories) {
            if (nextRequest) return item.id
            if (item.id == categoryId) nextRequest = true
        }
        return 0
    }

    fun getCategory(checklistId: Long, categoryId: Long): Category? {
        return db.categoryDao.getCategory(checklistId, categoryId)
    }

    suspend fun getCategorySuspend(checklistId: Long, categoryId: Long): Category? {
        return db.categoryDao.getCategorySuspend(checklistId, categoryId)
    }

    fun getChecklistCatalogAttributes(checklistId: Long): List<CatalogAttributes> {
        return db.categoryDao.getChecklistCatalogAttributes(checklistId)
    }

    /**
     * Stores the chosen value id and name, either of which may be null, for the attribute keyed by
     * checklistId, orderNum and schemaId.
     */
    suspend fun setCatalogAttributeForChecklist(
        selectValueId: Long?,
        selectValueName: String?,
        checklistId: Long,
        orderNum: Long,
        schemaId: Long
    ) {
        db.categoryDao.setValueChecklistCatalogAttributesOrderNu(
            selectValueId,
            selectValueName,
            checklistId,
            orderNum,
            schemaId
        )
    }

    /**
     * Reads, by the same key triple used for saving, a nullable Long that the DAO returns for that
     * attribute.
     */
    suspend fun getIsSelectChecklistCatalogAttributes(
        checklistId: Long,
        orderNum: Long,
        schemaId: Long
    ) : Long? {
        return db.categoryDao.getIsSelectChecklistCatalogAttributes(
            checklistId,
            orderNum,
            schemaId
        )
    }

    /**
     * Removes the attribute row keyed by the same checklistId, orderNum and schemaId triple.
     */
    suspend fun deleteItemAttr(
        checklistId: Long,
        orderNum: Long,
        schemaId: Long
    ) {
        db.categoryDao.deleteItemAttr(
            checklistId,
            orderNum,
            schemaId
        )
    }
}
