/*
 * Reads all stored manual task exemplars and inserts batches of them into manual_tasks_exemplar.
 */
package com.lorrelix.checklist.core.data.dao.tasks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.lorrelix.checklist.core.model.db.tasks.ManualTaskExemplar

@Dao
interface ManualTaskExemplarDao {

    @Query("SELECT * FROM manual_tasks_exemplar")
    fun getAll(): List<ManualTaskExemplar>

    @Insert
    fun insert(data: List<ManualTaskExemplar>)

}
