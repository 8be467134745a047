/*
 * Stores attachment states of tasks in is_task_has_attachments, read by task_id. Inserts replace a
 * row that clashes on its key, and clear empties the whole table.
 */
package com.lorrelix.checklist.core.data.dao.tasks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorrelix.checklist.core.model.db.tasks.TaskAttachmentState

@Dao
interface TaskAttachmentStateDao {
    @Query("SELECT * FROM is_task_has_attachments WHERE task_id = :taskId")
    suspend fun get(taskId: Long): TaskAttachmentState?

    @Query("SELECT * FROM is_task_has_attachments")
    suspend fun getAll(): List<TaskAttachmentState>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(state: TaskAttachmentState)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(map: List<TaskAttachmentState>)

    /**
     * Returns the subset of taskIds whose status is 'SUCCESSED' or 'QUEUE'. Ids with no row are
     * left out.
     */
    @Query("SELECT task_id FROM is_task_has_attachments WHERE task_id in (:taskIds) AND status IN ('SUCCESSED', 'QUEUE')")
    suspend fun getQueuedAndSuccessedIds(taskIds: List<Long>): List<Long>

    /**
     * Every id with a stored row comes back, so ids missing from the result have no state yet.
     */
    @Query("SELECT task_id FROM is_task_has_attachments WHERE task_id in (:taskIds)")
    suspend fun getAlreadyWithStateIds(taskIds: List<Long>): List<Long>

    @Query("DELETE FROM is_task_has_attachments")
    suspend fun clear()

}
