/*
 * Serves task categories by combining REST calls with a local task database. Attachment lists come
 * from the API and are mapped to domain attachments inside a Result; any thrown error is logged
 * and returned as Result.Error, not rethrown. Category reads and edits go through the executable
 * task DAO. saveCategory then pushes the locally stored comment and skip state to the server. Skip
 * state is kept as an integer flag, which the update body turns into a Boolean.
 */
package com.lorrelix.checklist.repository.photoReportRepository

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.core.model.TaskCategory
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskAttachment
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.model.tasks.TaskCategoryUpdateBody
import com.lorrelix.checklist.data.TaskDbHolder
import com.lorrelix.checklist.mappers.TaskAttachmentsMapper
import com.lorrelix.checklist.util.Result

class TaskCategoryRepositoryImpl(
    private val api: IRestApi,
    private val taskDb: TaskDbHolder
) : TaskCategoryRepository {

    companion object {
        /**
         * Values written to the category's skipped flag; saveCategory treats only 1 as skipped, so
         * any other stored value is sent as not skipped.
         */
        private const val CATEGORY_NOT_SKIPPED = 0
        private const val CATEGORY_SKIPPED = 1
    }
    override suspend fun getAuthorAttachments(
        taskId: Long,
        categoryId: Int
    ): Result<List<Attachment>> {
        return try {
            // The third argument is fixed to true here, unlike the executor call, which passes the
            // caller's withVideo.
            val authorAttachments = api.getTaskCategoryAuthorAttachments(taskId, categoryId, true).attachments
            val attachments = TaskAttachmentsMapper.mapListTo(authorAttachments)
            Result.Success(attachments)
        } catch (e: Throwable) {
            Log.e("Error", e.toString())
            Result.Error(e)
        }
    }

    override suspend fun getExecutorAttachments(
        taskId: Long,
        categoryId: Int,
        withVideo: Boolean
    ): Result<List<Attachment>> {
        return try {
            // Attachments with no upload date sort as time 0, so they come first; sortedBy is
            // stable, so two undated items keep the server's order.
            val dtoAttachments = api.getTaskCategoryExecutorAttachments(taskId, categoryId, withVideo)
                .attachments.sortedBy { it.uploadDate?.time ?: 0L }
            val attachments = TaskAttachmentsMapper.mapListTo(dtoAttachments)
            Result.Success(attachments)
        } catch (e: Throwable) {
            Log.e("Error", e.toString())
            Result.Error(e)
        }
    }

    override suspend fun uploadExecutorAttachments(attachment: List<Attachment>): Result<Long> {
        return Result.Error(Exception())
    }

    override suspend fun saveCategory(categoryId: Int) {
        // If no local row exists for the id, nothing is sent and the call returns quietly.
        taskDb.executableTaskDao.getTaskCategory(categoryId)?.let {
            val body = TaskCategoryUpdateBody(
                comment = it.comment,
                skipped = it.isSkipped == 1,
                skipReason = it.skipComment
            )
            // This call has no try/catch, so an API failure reaches the caller, unlike the
            // attachment getters.
            api.updateTaskCategory(categoryId, body)
        }
    }

    override fun getCategory(categoryId: Int): TaskCategory? {
        return taskDb.executableTaskDao.getTaskCategory(categoryId)?.let { TaskCategory.fromEntity(it) }
    }

    override fun observeCategory(categoryId: Int): LiveData<TaskCategory?> {
        return taskDb.executableTaskDao.observeTaskCategory(categoryId).map { TaskCategory.fromEntity(it) }
    }

    override fun getCategoriesByIds(categoryIds: Set<Int>): List<TaskCategory> {
        // Ids with no stored row are dropped, so the list can be shorter than the set, and its
        // order follows the set's iteration order.
        return categoryIds.mapNotNull {taskDb.executableTaskDao.getTaskCategory(it)?.run { TaskCategory.fromEntity(this) }}
    }

    override fun observeCategoriesByResponseId(responseId: Long): LiveData<List<TaskCategory>> {
        return taskDb.executableTaskDao.observeTaskCategoriesByResponseId(responseId).map { categories ->
            categories.map { TaskCategory.fromEntity(it) }
        }
    }

    override fun getCategoriesByResponseId(responseId: Int): List<TaskCategory> {
        return taskDb.executableTaskDao.getTaskCategoriesByResponseId(responseId).map { TaskCategory.fromEntity(it) }
    }

    override fun getCategoryIdsByResponseId(responseId: Long): List<Int> {
        return taskDb.executableTaskDao.getTaskCategoryIdsByResponseId(responseId)
    }

    override suspend fun saveCategoryComment(categoryId: Int, comment: String) {
        taskDb.executableTaskDao.saveCategoryComment(categoryId, comment)
    }

    override suspend fun saveCategorySkipComment(categoryId: Int, comment: String) {
        taskDb.executableTaskDao.run {
            // The flag and the reason are written in two separate DAO calls.
            setCategorySkipped(categoryId, CATEGORY_SKIPPED)
            saveCategorySkipComment(categoryId, comment)
        }
    }

    override suspend fun backCategoryToWork(categoryId: Int) {
        taskDb.executableTaskDao.run {
            setCategorySkipped(categoryId, CATEGORY_NOT_SKIPPED)
            // The reason is cleared to null, so a later saveCategory sends a null skipReason.
            saveCategorySkipComment(categoryId, null)
        }
    }

    override suspend fun deleteOfflineAttachment(categoryId: Int, attachmentId: Long) {
        // The row is deleted first, then the stored counter is lowered by one.
        taskDb.childTaskAttsDao.deleteCategoryAttachmentById(attachmentId)
        decreaseAttachmentsCount(categoryId)
    }

    override suspend fun decreaseAttachmentsCount(categoryId: Int) {
        val counter = taskDb.executableTaskDao.getCategoryAttachmentsCount(categoryId) ?: 0
        // The counter never goes below 0: a missing count is read as 0 and skipped. For example,
        // with a count of 1, the first call lowers it to 0 and a second call does nothing.
        if (counter == 0) return // less than 0 is not allowed
        taskDb.executableTaskDao.decreaseCategoryAttachmentsCount(categoryId)
    }

    override fun getCategoryAttachments(categoryId: Int): LiveData<List<ChildTaskAttachment>> {
        // Returns the DAO's LiveData as is, without mapping to a domain type.
        return taskDb.childTaskAttsDao.getCategoryAttachments(categoryId)
    }
}
