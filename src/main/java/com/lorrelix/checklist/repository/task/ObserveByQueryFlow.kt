/*
 * Turns each list emitted by the upstream flow of manual-task views into a list of CanbanTaskItem
 * values, emitting once per upstream list. Rows are first kept or dropped by role and by the
 * priorities in the given TaskFilter. Each remaining row is then enriched through lookups on
 * repo.taskDb and repo: child task status, the linked executable task, claims by server id and
 * claims by parent task. Rows with no linked executable task produce no item, and every upstream
 * list repeats all lookups.
 */
package com.lorrelix.checklist.repository.task

import com.lorrelix.checklist.core.model.db.tasks.ManualWithExecutableTasksView
import com.lorrelix.checklist.manualTasks.RoleE
import com.lorrelix.checklist.mappers.ManualTaskMapper
import com.lorrelix.checklist.model.task.ManualTaskWithExecutable
import com.lorrelix.checklist.model.task.canban.CanbanFeatureMap
import com.lorrelix.checklist.model.task.canban.CanbanTaskItem
import com.lorrelix.checklist.model.task.canban.ClaimsCounterCanbanFeature
import com.lorrelix.checklist.tasks.TaskState
import com.lorrelix.checklist.ui.tasks.canbanTasks.filter.TaskFilter

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ObserveByQueryFlow(
    private val upstream: Flow<List<ManualWithExecutableTasksView>>,
    private val filter: TaskFilter,
    private val repo: TaskRepo
) : Flow<List<CanbanTaskItem>> {

    override suspend fun collect(collector: FlowCollector<List<CanbanTaskItem>>) {
        upstream.collect { list ->
            val response = list.filter { view ->
                val suitableRole = RoleE.fromString(view.role) != null

                // Priority passes when the row has no priority, when the filter selects none, or
                // when its priorityId is among the selected ids; e.g. selected ids {1, 2} keep
                // priority 2 and drop 3.
                val suitablePriority = view.priorityId == null ||
                        filter.priorities.isEmpty() ||
                        filter.priorities.map { it.id }.contains(view.priorityId)

                suitableRole && suitablePriority
            }.map { view ->
                val status = view.childTaskId?.let { repo.taskDb.childTaskStatusDao.getById(it) }?.type
                // Status type 0 means the child task is still in progress
                val child = status?.let { statusNumber ->
                    if (statusNumber == 0L) TaskState.IN_PROGRESS else TaskState.CLOSED
                }

                // Only the first executable task linked to the child task is used; with no child
                // id or no match, task stays null and the row later yields no item.
                val taskId = view.childTaskId
                val task = taskId?.let { repo.taskDb.executableTaskDao.selectByChildTaskId(taskId).firstOrNull() }
                val serverId = view.serverId
                // With no serverId, the row gets an empty list of claims.
                val claims = serverId?.let { repo.taskDb.executableTaskDao.getClaimsByParent(serverId) } ?: emptyList()
                // The status string is replaced only when both a child status and an executable
                // task were found; otherwise the row is used as is.
                val resultView = if (child != null && task != null) {
                    view.copy(childStatus = child.toString())
                } else view

                // OBSERVER rows load every claim under the parent task, while other roles are
                // limited to the task's shop; with no parent id this stays null.
                val claimsByParent: List<ManualTaskWithExecutable>? = task?.parentTaskId?.let { parentId ->
                    if (view.role == "OBSERVER") {
                        repo.getClaimsByParentId(parentTaskId = parentId)
                    } else {
                        repo.getClaimsByParentId(
                            parentTaskId = parentId,
                            shopId = task.shopId
                        )
                    }
                }?.map { ManualTaskMapper.mapTo(it) }

                // Example: three mapped claims, two of them CLOSED, give 2 closed of 3; a null
                // list gives 0 of 0.
                val claimQuantity = claimsByParent?.count { it.childStatus == TaskState.CLOSED } ?: 0
                val feature = ClaimsCounterCanbanFeature(
                    closedClaimsCount = claimQuantity,
                    allClaimsCount = claimsByParent?.size ?: 0
                )
                // The map is keyed by the feature's class, so it holds this single entry.
                val featureMap = CanbanFeatureMap(
                    featuresByKClasses = mapOf(
                        feature::class to feature
                    )
                )

                // When task is null, the let yields null and filterNotNull below removes that row.
                task?.let {
                    // A missing serverId falls back to -1 for the manual task lookup.
                    val id = serverId ?: -1L
                    val manualTask = repo.getTaskManual(id)
                    // Only subType REPRIMAND sets the flag; a null manual task gives false.
                    val isReprimand = manualTask?.subType  == "REPRIMAND"
                    return@map CanbanTaskItem(
                        manualTask = ManualTaskMapper.mapTo(
                            manualView = resultView,
                            formInstanceId = view.formInstanceId,
                            isApproveTaskObserver = view.canApproveObserver ?: false
                        ),
                        executableTask = it,
                        executableTasks = claims,
                        features = featureMap,
                        isSubType = isReprimand
                    )
                }
            }.filterNotNull()

            // A list is emitted even when filtering leaves it empty.
            collector.emit(response)
        }
    }

}
