/*
 * Gives access to child_task_statuses, looked up by server_id or by parent task. Results come as a
 * blocking read, as LiveData, or as a Flow that re-emits whenever the table changes.
 */
package com.lorrelix.checklist.core.data.dao.tasks

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskStatus
import kotlinx.coroutines.flow.Flow

@Dao
interface ChildTaskStatusDao {

    @Query("SELECT * FROM child_task_statuses")
    fun getAll(): List<ChildTaskStatus>

    /**
     * Returns null when no status row has this server_id.
     */
    @Query("SELECT * FROM child_task_statuses WHERE server_id = :childTaskId")
    fun getById(childTaskId: Long): ChildTaskStatus?

    @Query("SELECT * FROM child_task_statuses WHERE server_id = :childTaskId")
    fun getByIdLiveData(childTaskId: Long): LiveData<ChildTaskStatus>

    /**
     * Keyed by parent_task_id, so one LiveData follows every status under a parent task.
     */
    @Query("SELECT * FROM child_task_statuses WHERE parent_task_id = :parentTaskId")
    fun getAllByParentId(parentTaskId: Long): LiveData<List<ChildTaskStatus>>

    @Insert
    fun insert(data: List<ChildTaskStatus>)

    @Query("SELECT * FROM child_task_statuses")
    fun observeAll(): Flow<List<ChildTaskStatus>>

}
