/*
 * Stores and queries executable_tasks rows, along with the task_categories and manual_tasks tables
 * they relate to. A response is found by id and response_id, and a child task by child_task_id,
 * which most update methods use as their key. Several reads leave out rows whose current_process
 * is 'DELETE'. Category attachment counts are changed inside SQL, so callers need no
 * read-modify-write. getByQuery lets callers build their own filter while still getting LiveData
 * updates whenever executable tasks, categories or attachment states change.
 */
package com.lorrelix.checklist.core.data.dao.tasks

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.lorrelix.checklist.core.model.db.tasks.ExecutableTask
import com.lorrelix.checklist.core.model.db.tasks.ExecutableTaskWithParent
import com.lorrelix.checklist.core.model.db.tasks.ManualTask
import com.lorrelix.checklist.core.model.db.tasks.TaskAttachmentState
import com.lorrelix.checklist.core.model.db.tasks.TaskCategory

@Dao
interface ExecutableTaskDao {

    /**
     * Only rows with task_type_id 0 match. The LiveData re-emits on changes to the tables it
     * reads.
     */
    @Query("SELECT * FROM executable_tasks WHERE response_id = :responseId AND task_type_id = 0")
    fun getByResponseId(responseId: Int): LiveData<ExecutableTaskWithParent>

    @Query("SELECT count_attachments FROM task_categories WHERE id = :categoryId")
    suspend fun getCategoryAttachmentsCount(categoryId: Int): Int

    /**
     * Matches the row on id, whereas increaseCategoryAttachmentsCount matches on category_id, so
     * callers must pass the matching kind of key.
     */
    @Query("UPDATE task_categories SET count_attachments = count_attachments - 1 WHERE id = :categoryId")
    suspend fun decreaseCategoryAttachmentsCount(categoryId: Int)

    /**
     * Rows with category_id 0 are left out here but kept by observeTaskCategoriesByResponseId.
     * Results follow task_category_position in ascending order.
     */
    @Query("SELECT * FROM task_categories WHERE task_id = :responseId AND is_deleted = 0 AND category_id != 0 ORDER BY task_category_position ASC")
    fun getTaskCategoriesByResponseId(responseId: Int): List<TaskCategory>

    @Query("SELECT * FROM task_categories WHERE task_id = :responseId AND is_deleted = 0 ORDER BY task_category_position ASC")
    fun observeTaskCategoriesByResponseId(responseId: Long): LiveData<List<TaskCategory>>

    /**
     * Soft-deleted categories, those with is_deleted not 0, are skipped. The result is null when
     * only such rows exist.
     */
    @Query("SELECT * FROM task_categories WHERE category_id = :categoryId AND is_deleted = 0")
    fun getTaskCategory(categoryId: Int): TaskCategory?

    @Query("SELECT * FROM task_categories WHERE category_id = :categoryId AND is_deleted = 0")
    fun observeTaskCategory(categoryId: Int): LiveData<TaskCategory>

    /**
     * Applies the same filter as getTaskCategoriesByResponseId but returns only the category ids.
     */
    @Query("SELECT category_id FROM task_categories WHERE task_id = :responseId AND is_deleted = 0 AND category_id != 0")
    fun getTaskCategoryIdsByResponseId(responseId: Long): List<Int>

    /**
     * Like the other category setters here, this updates every row with the category_id,
     * soft-deleted ones included, since is_deleted is not checked.
     */
    @Query("UPDATE task_categories SET comment = :comment WHERE category_id = :categoryId")
    suspend fun saveCategoryComment(categoryId: Int, comment: String)

    @Query("UPDATE task_categories SET skip_comment = :comment WHERE category_id = :categoryId")
    suspend fun saveCategorySkipComment(categoryId: Int, comment: String?)

    @Query("UPDATE task_categories SET is_skipped = :skipped WHERE category_id = :categoryId")
    suspend fun setCategorySkipped(categoryId: Int, skipped: Int)

    @Query("SELECT comment FROM task_categories WHERE category_id = :categoryId")
    fun getCategoryComment(categoryId: Int): LiveData<String?>

    @Query("SELECT * FROM executable_tasks WHERE id = :id AND child_task_id = :childTaskId")
    fun getByIdAsLiveData(id: Long, childTaskId: Long): LiveData<ExecutableTaskWithParent>

    @Query("SELECT * FROM executable_tasks")
    fun getAll(): List<ExecutableTask>

    /**
     * need_to_approve = 2 selects claims. getClaimsByParentSingle keeps only the first such row,
     * or null if there is none.
     */
    @Query("SELECT * FROM executable_tasks WHERE task_id = :parentId AND need_to_approve = 2")
    fun getClaimsByParent(parentId: Long): List<ExecutableTask>

    @Query("SELECT * FROM executable_tasks WHERE task_id = :parentId AND need_to_approve = 2 LIMIT 1")
    fun getClaimsByParentSingle(parentId: Long): ExecutableTask?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(data: List<ExecutableTask>)

    /**
     * Returns how many rows were updated, which is 0 when no row has that server_id.
     */
    @Query("UPDATE executable_tasks SET version = :ver WHERE server_id = :serverId")
    fun updateVersion(serverId: Long, ver: Int): Int

    @Query("SELECT survey_instance_id FROM executable_tasks WHERE child_task_id = :childTaskId")
    suspend fun getSurveyInstanceId(childTaskId: Long): String

    @Query("SELECT child_task_id FROM executable_tasks WHERE task_id = :parentTaskId")
    fun getChildTaskByParentId(parentTaskId: Long): Long

    @Query("UPDATE executable_tasks SET count_attachments = :attachmentsCount WHERE child_task_id = :childTaskId")
    fun updateAttachmentsCount(childTaskId: Long, attachmentsCount: Int)

    /**
     * Parameters are bound by name, so their order in the Kotlin signature can differ from the SQL
     * without effect. A null argument writes NULL to its column.
     */
    @Query(
        "UPDATE executable_tasks " +
                "SET instance_sum_answers = :instanceSumAnswers, " +
                "instance_percent_answers_grade = :instancePercentAnswersGrade, " +
                "instance_max_grade = :instanceMaxGrade " +
                "WHERE child_task_id = :childTaskId")
    suspend fun updateSurveyResult(
        childTaskId: Long?,
        instanceSumAnswers: Int?,
        instanceMaxGrade: Int?,
        instancePercentAnswersGrade: Float?
    )

    @Query("UPDATE executable_tasks SET date_time_start_task = :startTime WHERE child_task_id = :childTaskId")
    suspend fun updateStartDate(childTaskId: Long, startTime: Long)

    @Query("UPDATE executable_tasks SET date_time_close_task = :closeTime WHERE child_task_id = :childTaskId")
    suspend fun updateCloseDate(childTaskId: Long, closeTime: Long)

    @Query("UPDATE executable_tasks SET comment = :comment WHERE child_task_id = :childTaskId")
    fun updateComment(childTaskId: Long, comment: String)

    /**
     * Returns the number of rows removed. Both id and response_id must match for a row to go.
     */
    @Query("DELETE FROM executable_tasks WHERE id = :taskId AND response_id = :responseId")
    fun deleteByIds(taskId: Long, responseId: Long): Int

    @Query("SELECT * FROM executable_tasks WHERE current_process != 'DELETE' AND task_id = :taskId")
    suspend fun getAllByTaskId(taskId: Long): List<ExecutableTask>

    /**
     * Sets is_need_approve on one response. setResponsesApprovedByTaskId does the same for every
     * response of a task.
     */
    @Query("UPDATE executable_tasks SET is_need_approve = 1 WHERE id = :taskId AND response_id = :responseId")
    suspend fun setResponseApproved(taskId: Long, responseId: Long)

    @Query("UPDATE executable_tasks SET is_need_approve = 1 WHERE task_id = :taskId")
    suspend fun setResponsesApprovedByTaskId(taskId: Long)

    @Query("SELECT * FROM executable_tasks WHERE id = :responseId AND child_task_id = :childTaskResponseId AND current_process != 'DELETE'")
    suspend fun getExecutableTask(responseId: Long, childTaskResponseId: Int): ExecutableTask?

    @Query("SELECT * FROM executable_tasks WHERE id = :responseId AND current_process != 'DELETE'")
    suspend fun getExecutableTaskByResponseId(responseId: Long): ExecutableTask?

    @RawQuery(observedEntities = [ExecutableTask::class, TaskCategory::class, TaskAttachmentState::class])
    fun getByQuery(query: SupportSQLiteQuery): LiveData<List<ExecutableTaskWithParent>>

    /**
     * countToAdd defaults to 1, so adding a single file needs no argument. For example, a count of
     * 4 with countToAdd 3 becomes 7.
     */
    @Query("UPDATE task_categories SET count_attachments = count_attachments + :countToAdd WHERE category_id = :categoryId")
    suspend fun increaseCategoryAttachmentsCount(categoryId: Int, countToAdd: Int = 1)

    @Query("SELECT id FROM executable_tasks")
    suspend fun getAllResponsesIds(): List<Long>

    /**
     * Reads manual_tasks by its id, not executable_tasks. getNeedApprovalLiveData follows the same
     * row.
     */
    @Query("SELECT * FROM manual_tasks WHERE id = :id")
    suspend fun getNeedApproval(id: Long): ManualTask

    @Query("SELECT * FROM manual_tasks WHERE id = :id")
    fun getNeedApprovalLiveData(id: Long): LiveData<ManualTask>

    /**
     * Rows already marked 'DELETE' stay even if their id is listed. An empty list removes nothing.
     */
    @Query("DELETE FROM executable_tasks WHERE id IN (:ids) AND current_process != 'DELETE'")
    suspend fun removeResponsesByIds(ids: List<Long>)

    /**
     * Returns every response linked to a form instance, that is, every row with survey_instance_id
     * set.
     */
    @Query("SELECT * FROM executable_tasks WHERE survey_instance_id IS NOT NULL")
    suspend fun getTasksWithFormInstances(): List<ExecutableTask>

    @Query("SELECT * FROM executable_tasks WHERE child_task_id = :childTaskId")
    fun selectByChildTaskId(childTaskId: Long): List<ExecutableTask>
}
