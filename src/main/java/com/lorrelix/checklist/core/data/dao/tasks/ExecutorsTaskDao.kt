/*
 * Keeps the executors of a task response in executors_task, where each set of executors belongs to
 * a pair of task id and response id. Reading, clearing and listing ids all filter on that pair, so
 * they act on the same set. Inserts add one executor row at a time.
 */
package com.lorrelix.checklist.core.data.dao.tasks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.lorrelix.checklist.core.model.db.tasks.TaskExecutorEntity

@Dao
interface ExecutorsTaskDao {

    @Query("SELECT * FROM executors_task WHERE task_id = :taskId AND response_id = :responseId")
    fun getExecutorsTask(taskId: Long, responseId: Long): List<TaskExecutorEntity>

    @Query("DELETE FROM executors_task WHERE task_id = :taskId AND response_id = :responseId")
    fun deleteById(taskId: Long, responseId: Long)

    @Insert
    fun insertExecutorsTask(executorsTaskResponse: TaskExecutorEntity)

    @Query("SELECT executor_id FROM executors_task where task_id = :taskId AND response_id = :responseId")
    suspend fun getIdsExecutorsTask(taskId: Long, responseId: Long): List<Long>
}
