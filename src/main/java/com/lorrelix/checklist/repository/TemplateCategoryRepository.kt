/*
 * Reads template categories from the API and hands a fresh list to the local database, replacing
 * what it holds.
 */
package com.lorrelix.checklist.repository

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.network.TemplateCategory
import com.lorrelix.checklist.core.model.network.asEntity
import com.lorrelix.checklist.core.net.IRestApi

class TemplateCategoryRepository(
    private val apiClient: IRestApi,
    private val db: WrsDB
) {

    suspend fun getCategories(): List<TemplateCategory> {
        return apiClient.getTemplateCategories()
    }

    suspend fun deleteAndSave(categories: List<TemplateCategory>) {
        // Each category is converted to its database entity, and the whole list goes to the DAO in
        // a single delete-and-insert call.
        db.templateCategoryDao.deleteAndInsert(
            categories = categories.map(TemplateCategory::asEntity)
        )
    }
}
