/*
 * Reads rows of offline_attachments: either all of them at once, or, as LiveData, those of one
 * task whose current_process equals 3.
 */
package com.lorrelix.checklist.core.data.dao.tasks

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskOfflineAttachment

@Dao
interface ChildTaskAttsDao {

    @Query("SELECT * FROM offline_attachments " +
        "WHERE current_process = 3 AND task_id = :childTaskId")
    fun getAllById(childTaskId: Long): LiveData<List<ChildTaskOfflineAttachment>>

    @Query("SELECT * FROM offline_attachments")
    fun getAll(): List<ChildTaskOfflineAttachment>

}
