/*
 * Reads and updates the attachment rows of child tasks in child_task_attachments through Room.
 * Per-task and per-category lists come as LiveData; the other methods are blocking or suspend
 * calls. Dropping an attachment does not remove its row: the delete-named updates set size to zero
 * and is_error to 1. The screen-facing reads then filter out rows with is_error set as well as
 * rows whose current_process is 'DELETE'. During an upload, a row is moved along by its path, and
 * its progress is reported by its id.
 */
package com.lorrelix.checklist.core.data.dao.tasks

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskAttachment
import com.lorrelix.checklist.core.model.db.tasks.CurrentProcess

@Dao
interface ChildTaskAttachmentDao {

    @Query(
        "SELECT * FROM child_task_attachments " +
                "WHERE current_process != 'DELETE' AND child_task_id = :childTaskId"
    )
    /**
     * LiveData re-runs the query when the table changes. Unlike getCategoryAttachments, this list
     * still includes rows that have is_error set.
     */
    fun getAllById(childTaskId: Long): LiveData<List<ChildTaskAttachment>>

    @Query("SELECT * FROM child_task_attachments")
    suspend fun getAll(): List<ChildTaskAttachment>

    @Query("SELECT * FROM child_task_attachments " +
        "WHERE current_process = :type")
    suspend fun getAllByType(type: Int): List<ChildTaskAttachment>

    @Query("UPDATE child_task_attachments " +
        "SET path = :newPath, current_process = :currentProcess " +
        "WHERE path = :oldPath")
    /**
     * Path is the lookup key here, so every row that shares oldPath moves to newPath and takes the
     * given process state.
     */
    fun updatePathAndCurrentProcess(oldPath: String, newPath: String, currentProcess: CurrentProcess)

    @Query("SELECT * FROM child_task_attachments WHERE category_id = :categoryId AND current_process != 'DELETE' AND is_error = 0 ORDER by category_position")
    fun getCategoryAttachments(categoryId: Int): LiveData<List<ChildTaskAttachment>>

    @Query("DELETE FROM child_task_attachments where id = :attachmentId")
    suspend fun deleteCategoryAttachmentById(attachmentId: Long)

    /**
     * Writes the same count onto every attachment row of the child task, not onto one row.
     */
    @Query("UPDATE child_task_attachments SET attachments_count = :attachmentsCount WHERE child_task_id = :childTaskId")
    fun updateAttachmentsCount(childTaskId: Long, attachmentsCount: Int)

    /**
     * Uses the same filters as getCategoryAttachments, so a row marked by deleteChildAttachment
     * stops being counted. A task with no rows gives 0.
     */
    @Query("SELECT COUNT(*) FROM child_task_attachments WHERE child_task_id = :childTaskId AND current_process != 'DELETE' AND is_error = 0")
    fun getAllByChildId(childTaskId: Long): Int

    /**
     * Marks the row rather than deleting it. The Int returned is the number of rows changed, which
     * is 0 when no row matches both the child id and the path.
     */
    @Query("UPDATE child_task_attachments SET size = 0, is_error = 1 WHERE child_task_id = :childId AND path = :path")
    suspend fun deleteChildAttachment(childId: Long, path: String): Int

    @Query("UPDATE child_task_attachments SET size = 0, is_error = 1 WHERE id = :attachmentId AND child_task_id = :childId")
    suspend fun deleteChildAttachmentById(childId: Long, attachmentId: Long): Int

    /**
     * Progress is keyed by the row id, whereas the video progress update is keyed by path.
     */
    @Query("UPDATE child_task_attachments SET progress = :progress WHERE id = :attachmentId")
    suspend fun updateProgress(attachmentId: Long, progress: Float)

    @Insert
    fun insert(data: List<ChildTaskAttachment>)

    @Insert
    suspend fun insert(attachment: ChildTaskAttachment)

    @Insert
    suspend fun insertSuspend(data: List<ChildTaskAttachment>)

    @Query("SELECT is_error FROM child_task_attachments WHERE child_task_id = :id")
    suspend fun getIsExecutableTaskClosedById(id: Long): String

    /**
     * Reads the executable_tasks table, not the attachment table, and matches on response_id.
     */
    @Query("SELECT is_closed_locally FROM executable_tasks WHERE response_id = :id")
    suspend fun getIsExecutableTaskClosedLocallyById(id: Long): Boolean

    @Query("UPDATE child_task_attachments SET is_error = :error WHERE id = :attachmentId")
    suspend fun updateErrorStatus(attachmentId: Long, error: Boolean)
}
