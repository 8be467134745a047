/*
 * Caches task priorities in task_priorities and converts between a priority value and its row id
 * in both directions. Observers get a Flow, and the bulk insert replaces rows with the same key.
 */
package com.lorrelix.checklist.core.data.dao.tasks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorrelix.checklist.core.model.db.tasks.TaskPriorityEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface TaskPriorityDao {
    @Query("SELECT * FROM task_priorities")
    fun observePriorities(): Flow<List<TaskPriorityEntity>>

    @Query("SELECT * FROM task_priorities")
    suspend fun getListPriorities(): List<TaskPriorityEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(priorities: List<TaskPriorityEntity>)

    /**
     * Returns null when no row has this priority value.
     */
    @Query("SELECT id FROM task_priorities where priority = :priority")
    suspend fun getPriorityId(priority: Int): Int?

    @Query("SELECT priority FROM task_priorities where id = :id")
    fun getPriority(id: Int): Int
}
