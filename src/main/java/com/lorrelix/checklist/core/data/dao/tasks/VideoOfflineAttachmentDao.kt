/*
 * Tracks locally stored videos in video_offline_attachments, each tied to a task id and a task
 * type, and, for checklists, to a question. The file path is the key for status, progress, error
 * and path updates, so a row is found again by its path as an upload moves through next_process
 * states. Screens read LiveData lists. Upload work reads suspend lists by status or by errors and
 * resets errors in bulk.
 */
package com.lorrelix.checklist.core.data.dao.tasks

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorrelix.checklist.core.model.db.tasks.VideoOfflineAttachment

@Dao
interface VideoOfflineAttachmentDao {

    /**
     * excludeStatus defaults to DELETE, so rows queued for deletion are hidden unless another
     * status is passed.
     */
    @Query("SELECT * FROM video_offline_attachments WHERE task_id = :taskId AND task_type = :attachFileToTask AND next_process != :excludeStatus")
    fun getVideosByTaskId(
        taskId: Long,
        attachFileToTask: VideoOfflineAttachment.TaskType,
        excludeStatus: VideoOfflineAttachment.NextProcess =  VideoOfflineAttachment.NextProcess.DELETE
    ): LiveData<List<VideoOfflineAttachment>>

    @Query("SELECT * FROM video_offline_attachments WHERE task_type = :taskType")
    fun getVideosByTaskType(taskType: VideoOfflineAttachment.TaskType): LiveData<List<VideoOfflineAttachment>>

    @Query("SELECT * FROM video_offline_attachments WHERE task_type = :taskType")
    fun getListVideosByTaskTypeLegacy(taskType: VideoOfflineAttachment.TaskType): List<VideoOfflineAttachment>

    @Query("SELECT * FROM video_offline_attachments WHERE next_process = :status")
    suspend fun getVideosByStatus(status: VideoOfflineAttachment.NextProcess): List<VideoOfflineAttachment>

    @Query("SELECT * FROM video_offline_attachments WHERE task_type = 'CHECK_LIST' AND task_id = :checklistId AND task_question_id = :questionId")
    fun getListVideosByChecklistAndQuestion(
        checklistId: Long,
        questionId: Long
    ): List<VideoOfflineAttachment>

    /**
     * Runs the same selection as getListVideosByChecklistAndQuestion.
     */
    @Query("SELECT * FROM video_offline_attachments WHERE task_type = 'CHECK_LIST' AND task_id = :checklistId AND task_question_id = :questionId")
    fun getListVideosByChecklistAndQuestionLegacy(
        checklistId: Long,
        questionId: Long
    ): List<VideoOfflineAttachment>

    /**
     * Returns rows still waiting to upload whose last attempt set has_errors.
     */
    @Query("SELECT * FROM video_offline_attachments WHERE next_process = 'UPLOAD' AND has_errors = 1")
    suspend fun getProcessedWithErrors(): List<VideoOfflineAttachment>

    /**
     * Every row with this path changes. Once updatePathAndStatus has moved a row, it must be
     * addressed by its new path.
     */
    @Query("UPDATE video_offline_attachments SET next_process = :status WHERE path = :path")
    suspend fun updateStatus(path: String, status: VideoOfflineAttachment.NextProcess)

    @Query("UPDATE video_offline_attachments SET progress = :progress WHERE path = :path")
    suspend fun updateProgress(path: String, progress: Float)

    /**
     * Uses Room's default ABORT strategy, so inserting a clashing row throws. The list overload
     * replaces clashing rows instead.
     */
    @Insert
    suspend fun insert(videoOfflineAttachment: VideoOfflineAttachment)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(videoOfflineAttachments: List<VideoOfflineAttachment>)

    @Query("UPDATE video_offline_attachments " +
            "SET path = :newPath, next_process = :status " +
            "WHERE path = :oldPath")
    /**
     * newPath becomes the key for later status, progress and error updates.
     */
    suspend fun updatePathAndStatus(
        oldPath: String,
        newPath: String,
        status: VideoOfflineAttachment.NextProcess
    )
    /**
     * Room deletes by the entity's primary key, not by path.
     */
    @Delete
    suspend fun delete(videoOfflineAttachment: VideoOfflineAttachment)

    @Query(
        "SELECT * FROM video_offline_attachments WHERE task_type = 'CHECK_LIST' AND task_id = :checklistId AND task_question_id = :questionId"
    )
    fun getVideosByChecklistAndQuestion(
        checklistId: Long,
        questionId: Long
    ): LiveData<List<VideoOfflineAttachment>>


    @Query(
        "SELECT * FROM video_offline_attachments WHERE task_type = 'CHECK_LIST' AND task_id = :checklistId"
    )
    suspend fun getVideosByChecklist(
        checklistId: Long
    ): List<VideoOfflineAttachment>

    @Query("UPDATE video_offline_attachments SET has_errors = :error WHERE path = :path")
    suspend fun updateErrorStatus(path: String, error: Boolean)

    /**
     * Clears has_errors on every row except those of the ignored task type, which is CREATE_TASK
     * by default.
     */
    @Query("UPDATE video_offline_attachments SET has_errors = 0 WHERE NOT task_type = :taskTypeIgnore")
    suspend fun resetErrors(
        taskTypeIgnore: VideoOfflineAttachment.TaskType = VideoOfflineAttachment.TaskType.CREATE_TASK
    )

    @Query("SELECT * FROM video_offline_attachments")
    suspend fun getAll(): List<VideoOfflineAttachment>
}
