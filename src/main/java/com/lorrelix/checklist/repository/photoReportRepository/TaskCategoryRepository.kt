package com.lorrelix.checklist.repository.photoReportRepository

import androidx.lifecycle.LiveData

import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.core.model.TaskCategory
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskAttachment
import com.lorrelix.checklist.util.Result

/**
 * Getters without suspend or LiveData return their value directly and block the calling thread
 * while the lookup runs. getCategory and observeCategory may yield null, so callers must handle a
 * missing category. Upload and attachment reads return Result, so callers handle success and
 * failure explicitly. The save, comment, delete and decrease methods return nothing to the caller.
 * responseId is Int in getCategoriesByResponseId but Long in the observe and id lookups, so
 * callers pass the matching type.
 */
interface TaskCategoryRepository {
    /**
     * Возвращает категорию по [categoryId].
     */
    fun getCategory(categoryId: Int): TaskCategory?

    /**
     * Возвращает подзадачи, относящиеся к ответу.
     *
     * @param responseId Id ответа.
     */
    fun getCategoriesByResponseId(responseId: Int): List<TaskCategory>

    /**
     * Возвращает список подзадач по ответу. Результат возвращает [LiveData].
     *
     * @param responseId Id ответа.
     */
    fun observeCategoriesByResponseId(responseId: Long): LiveData<List<TaskCategory>>

    /**
     * Возвращает список ID категорий, относящиеся к ответу.
     *
     * @param responseId Id ответа.
     */
    fun getCategoryIdsByResponseId(responseId: Long): List<Int>

    /**
     * Отправляет вложения фотоотчета на сервер.
     */
    suspend fun uploadExecutorAttachments(attachment: List<Attachment>): Result<Long>

    /**
     * Возвращает вложения исполнителя по задаче [taskId] и категории [categoryId].
     */
    suspend fun getExecutorAttachments(
        taskId: Long,
        categoryId: Int,
        withVideo: Boolean
    ): Result<List<Attachment>>

    /**
     * Получает список вложений по категории.
     *
     * @param categoryId Id категории, для которой извлекаются вложения.
     */
    fun getCategoryAttachments(categoryId: Int): LiveData<List<ChildTaskAttachment>>

    /**
     * Возвращает категорию по [categoryId]. Результат возвращает [LiveData].
     */
    fun observeCategory(categoryId: Int): LiveData<TaskCategory?>

    /**
     * Возвращает вложения автора по задаче [taskId].
     */
    suspend fun getAuthorAttachments(
        taskId: Long,
        categoryId: Int
    ): Result<List<Attachment>>

    /**
     * Уменьшает количество вложений по категории.
     */
    suspend fun decreaseAttachmentsCount(categoryId: Int)

    /**
     * Удаляет вложение из БД.
     */
    suspend fun deleteOfflineAttachment(categoryId: Int, attachmentId: Long)

    /**
     * Возвращает категории фотоотчета по списку их [categoryIds]
     */
    fun getCategoriesByIds(categoryIds: Set<Int>): List<TaskCategory>

    /**
     * Обрабатывает комментарий по категории. Отправляет [comment] обсуждения категории на сервер.
     */
    suspend fun saveCategoryComment(categoryId: Int, comment: String)

    /**
     * Обрабатывает комментарий на блоке проблемы. Отправляет комментарий проблемы на сервер с
     * категорией [categoryId]
     */
    suspend fun saveCategorySkipComment(categoryId: Int, comment: String)

    /**
     * Исполнитель согласился принять категорию фотоотчета
     */
    suspend fun saveCategory(categoryId: Int)

    /**
     * Помечает категорию [categoryId] неактивной и указывает, что ее надо вернуть в работу
     */
    suspend fun backCategoryToWork(categoryId: Int)
}
