/*
 * Stores return comments keyed by server id. Reads skip rows marked 'DELETE', inserts replace a
 * row with the same key, and deleteById removes a row whatever its state.
 */
package com.lorrelix.checklist.core.data.dao.tasks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorrelix.checklist.core.model.db.tasks.ReturnTaskComments

@Dao
interface ReturnTaskCommentsDao {

    @Query("SELECT * FROM return_task_comments where id = :serverId AND current_process != 'DELETE'")
    suspend fun getCommentByIdSuspend(serverId: Long): ReturnTaskComments?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(comment: ReturnTaskComments)

    @Query("DELETE FROM return_task_comments WHERE id = :serverId")
    fun deleteById(serverId: Long)

}
