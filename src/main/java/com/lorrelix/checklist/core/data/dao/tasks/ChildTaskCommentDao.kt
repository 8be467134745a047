/*
 * Loads every stored child task comment and inserts batches of them into child_task_comments using
 * Room's default conflict handling.
 */
package com.lorrelix.checklist.core.data.dao.tasks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskComment

@Dao
interface ChildTaskCommentDao {

    @Query("SELECT * FROM child_task_comments")
    fun getAll(): List<ChildTaskComment>

    @Insert
    fun insert(data: List<ChildTaskComment>)

}
