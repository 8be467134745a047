package com.lorrelix.checklist.repository.task

import com.lorrelix.checklist.core.model.db.tasks.TaskCategory
import com.lorrelix.checklist.core.net.model.tasks.TaskCategoryUpdateBody

/**
 * Every category is written back locally, changed or not; the server is called only for categories
 * that differ from their stored row (a category not stored yet is taken as the server sends it).
 */
suspend fun updateExecutableTaskSingleCategories(
    categories: List<TaskCategory>,
    repo: TaskRepo,
    serverId: Long?,
) {
    val newCategories = categories.map { category ->
        val oldCategory = repo.taskDb.executableTaskDao.getTaskCategory(category.id)

        val request = TaskCategoryUpdateBody(
            comment = oldCategory?.comment,
            skipped = oldCategory?.isSkipped == 1,
            skipReason = oldCategory?.skipComment,
        )

        if (oldCategory == null || category.comment == oldCategory.comment &&
            category.skipComment == oldCategory.skipComment &&
            category.isSkipped == oldCategory.isSkipped
        ) return@map category

        repo.apiClient.updateTaskCategory(category.id, request)
        // With a null serverId the update is still sent, but no version is bumped.
        serverId?.let { id ->
            repo.updateVersion(id)
        }

        category.copy(
            isSkipped = oldCategory?.isSkipped ?: 0,
            comment = oldCategory?.comment,
            skipComment = oldCategory?.skipComment,
        )
    }
    repo.taskDb.manualTaskDao.insertTaskCategories(newCategories)
}
