/*
 * Reads active_tasks_view, which pairs manual tasks with their executable responses, for task
 * lists, single tasks and claims. Callers either pass a prepared SupportSQLiteQuery to the raw
 * methods or use the fixed queries. The fixed queries come in LiveData, Flow, blocking and suspend
 * variants of the same SQL. Claims are rows with need_to_approve 2 whose current_process is
 * 'SUCCESS', optionally narrowed to one shop.
 */
package com.lorrelix.checklist.core.data.dao.tasks

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery
import com.lorrelix.checklist.core.model.db.tasks.ExtendedPhotoreportsShopInfo
import com.lorrelix.checklist.core.model.db.tasks.ManualWithExecutableTasksView
import kotlinx.coroutines.flow.Flow

@Dao
interface ManualWithExecutableTaskDao {

    /**
     * Each emission is loaded inside one transaction. The caller's query alone decides the
     * filtering and order.
     */
    @RawQuery
    @Transaction
    fun observeByQuery(query: SupportSQLiteQuery): Flow<List<ManualWithExecutableTasksView>>

    /**
     * The query's result is read as one Long per emission.
     */
    @RawQuery
    @Transaction
    fun observeByQuerySize(query: SupportSQLiteQuery): Flow<Long>

    @RawQuery
    @Transaction
    fun observeByQueryTMP(query: SupportSQLiteQuery): List<ManualWithExecutableTasksView>

    @Query("SELECT * FROM active_tasks_view")
    @Transaction
    fun getAll(): List<ManualWithExecutableTasksView>

    @Query("SELECT * FROM active_tasks_view")
    @Transaction
    suspend fun getAllSuspend(): List<ManualWithExecutableTasksView>?

    @Query(
        "SELECT * FROM active_tasks_view " +
                "WHERE (:search IS NOT NULL AND full_name LIKE '%'||:search||'%' OR :search IS NULL AND (((:type = 'ACTIVE' OR (:type = 'HISTORY' AND date_time_close_task IS NOT NULL AND date_time_close_task > strftime('%s', 'now', '-6 months'))) AND is_draft = 0) OR (:type = 'OFFLINE' AND is_draft = 1))) " +
        "AND ((current_process != 'IN_QUEUE' AND is_internal_entity != 1 AND request_failed_count >= 3) OR (request_failed_count < 3) OR (need_use_distance = 1) OR (is_internal_entity = 1) OR (current_process = 'SUCCESS')) " +
                "ORDER BY CASE WHEN need_to_approve = 2 THEN 0 ELSE 10 END ASC"
    )
    /**
     * Because AND binds before OR, a non-null search matches full_name anywhere and ignores type;
     * for example, "shop" finds "Main Shop" in every tab. Without a search, ACTIVE shows
     * non-drafts, HISTORY shows non-drafts closed within the last six months, and OFFLINE shows
     * drafts. The second clause hides rows that have failed three or more requests while IN_QUEUE,
     * unless they are internal, use distance or succeeded. For example, a non-internal row that
     * failed 3 times and is IN_QUEUE is hidden. Claims (need_to_approve 2) sort first.
     */
    @Transaction
    fun getTasksBySearch(
        search: String? = null,
        type: String
    ): LiveData<List<ManualWithExecutableTasksView>>

    /**
     * Only rows in the 'SUCCESS' state match, so a task in any other process state yields no
     * value.
     */
    @Query("SELECT * FROM active_tasks_view WHERE id = :parentTaskId AND current_process = 'SUCCESS'")
    fun getTaskById(parentTaskId: Long): LiveData<ManualWithExecutableTasksView>

    @Query("SELECT * FROM active_tasks_view WHERE id = :parentTaskId AND current_process = 'SUCCESS'")
    fun getTaskStatus(parentTaskId: Long): ManualWithExecutableTasksView

    @Query("SELECT * FROM active_tasks_view WHERE id = :parentTaskId AND current_process = 'SUCCESS'")
    suspend fun getTask(parentTaskId: Long): ManualWithExecutableTasksView

    @Query("SELECT id FROM manual_tasks")
    suspend fun getServerIds(): List<Long>

    /**
     * Joins child_task_statuses to manual_tasks on parent_task_id and filters by the status row's
     * id, not its server_id. The aliases map the task's full name and address to shop_name and
     * shop_address.
     */
    @Query(
        "SELECT manual_tasks.full_name AS shop_name, manual_tasks.address AS shop_address, " +
                "child_task_statuses.server_id AS server_id, child_task_statuses.status_id AS status_id " +
                "FROM child_task_statuses INNER JOIN manual_tasks ON " +
                "child_task_statuses.parent_task_id = manual_tasks.id " +
                "WHERE child_task_statuses.id = :childTaskId"
    )
    fun getTaskByChildId(childTaskId: Long): LiveData<ExtendedPhotoreportsShopInfo>

    /**
     * A null shopId turns the shop filter off. For example, shopId 7 keeps only claims of shop 7.
     */
    @Query("SELECT * FROM active_tasks_view WHERE task_id = :parentTaskId AND need_to_approve = 2 AND current_process = 'SUCCESS' AND (:shopId IS NULL OR shop_id = :shopId)")
    fun getClaims(parentTaskId: Long, shopId: Long?): List<ManualWithExecutableTasksView>

    @Query("SELECT * FROM active_tasks_view WHERE task_id = :parentTaskId AND need_to_approve = 2 AND current_process = 'SUCCESS' AND (:shopId IS NULL OR shop_id = :shopId)")
    suspend fun getClaimsSuspend(parentTaskId: Long, shopId: Long?): List<ManualWithExecutableTasksView>?

    @Query("SELECT * FROM active_tasks_view WHERE task_id = :parentTaskId AND need_to_approve = 2 AND current_process = 'SUCCESS' AND (:shopId IS NULL OR shop_id = :shopId)")
    suspend fun getClaimsByParentId(parentTaskId: Long, shopId: Long?): List<ManualWithExecutableTasksView>

    /**
     * Gives the same result as the shop-filtered versions called with a null shopId.
     */
    @Query("SELECT * FROM active_tasks_view WHERE task_id = :parentTaskId AND need_to_approve = 2 AND current_process = 'SUCCESS'")
    suspend fun getClaimsByParentId(parentTaskId: Long): List<ManualWithExecutableTasksView>

    @Query("SELECT * FROM active_tasks_view WHERE task_id = :parentTaskId AND need_to_approve = 2 AND current_process = 'SUCCESS'")
    fun getClaims(parentTaskId: Long): List<ManualWithExecutableTasksView>

    @Query("SELECT * FROM active_tasks_view WHERE task_id = :parentTaskId AND need_to_approve = 2 AND current_process = 'SUCCESS'")
    fun getClaimsByParentIdLiveData(parentTaskId: Long): LiveData<List<ManualWithExecutableTasksView>>

    /**
     * Matches claims of the parent task, or the single row whose id is responseId, provided it is
     * a successful claim.
     */
    @Query("SELECT * FROM active_tasks_view WHERE (task_id = :parentTaskId OR id = :responseId) AND need_to_approve = 2 AND current_process = 'SUCCESS'")
    fun getClaimsByParentIdResponseIdLiveData(
        parentTaskId: Long,
        responseId: Long
    ): LiveData<List<ManualWithExecutableTasksView>>
}
