/*
 * Loads all rows of available_task_attachments and writes lists of them, replacing any existing
 * row with the same key.
 */
package com.lorrelix.checklist.core.data.dao.tasks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorrelix.checklist.core.model.db.tasks.TaskAttachment

@Dao
interface TaskAttachmentDao {

    @Query("SELECT * FROM available_task_attachments")
    suspend fun getAll(): List<TaskAttachment?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: List<TaskAttachment>)
}
