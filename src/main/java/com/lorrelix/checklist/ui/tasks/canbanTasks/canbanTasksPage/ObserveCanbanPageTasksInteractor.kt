/*
 * Builds the live list of kanban task cards for one page by combining searched tasks with offline
 * child-task statuses, survey templates, task priorities and message counters. Each time any
 * source emits, the whole task list is rebuilt through a fixed chain of enrichment steps and then
 * mapped to UI items. The message-counter source is built from the same task flow, so the counters
 * it asks for follow the ids of the tasks currently listed. Mapping runs on the injected
 * dispatcher, and conflate lets a slow collector skip lists it has not yet taken.
 */
package com.lorrelix.checklist.ui.tasks.canbanTasks.canbanTasksPage

import android.content.Context
import com.lorrelix.checklist.R
import com.lorrelix.checklist.comment.data.repository.isCommentFeatureEnabled
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.comment.usecase.messagecounter.IdOfTask
import com.lorrelix.checklist.comment.usecase.messagecounter.ObserveMessageCountersByIdsOfTasksInteractor
import com.lorrelix.checklist.core.data.repository.AccountRepo
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.model.SurveyTemplate
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskStatus
import com.lorrelix.checklist.core.model.db.tasks.TaskPriorityEntity
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.manualTasks.TaskTypeE
import com.lorrelix.checklist.model.task.ManualTaskWithExecutable
import com.lorrelix.checklist.model.task.canban.CanbanTaskItem
import com.lorrelix.checklist.model.task.canban.MessageCounterCanbanFeature
import com.lorrelix.checklist.model.task.canban.SurveyTemplateCanbanFeature
import com.lorrelix.checklist.model.task.canban.SyncStatusCanbanFeature
import com.lorrelix.checklist.model.task.canban.TaskPriorityCanbanFeature
import com.lorrelix.checklist.model.task.canban.mapers.CanbanTaskUiMapper
import com.lorrelix.checklist.repository.task.TaskRepo
import com.lorrelix.checklist.tasks.TaskState
import com.lorrelix.checklist.tasks.ui.model.CanbanTaskItemUi
import com.lorrelix.checklist.ui.tasks.canbanTasks.filter.TaskFilter
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The dispatcher defaults to Dispatchers.Default; every step upstream of flowOn in invoke,
 * including the combine and the mapping, runs on it.
 */
class ObserveCanbanPageTasksInteractor(
    private val systemPropertyRepo: SystemPropertyRepo,
    private val accountRepo: AccountRepo,
    private val context: Context,
    private val taskRepo: TaskRepo,
    private val tenantPropertyRepo: TenantPropertyRepo,
    private val observeMessageCountersByIdsOfTasks: ObserveMessageCountersByIdsOfTasksInteractor,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default
) {

    /**
     * Search inputs passed unchanged to taskRepo.getTasksBySearch; a null taskType is forwarded as
     * null.
     */
    data class Arguments(
        val taskType: TaskTypeE?,
        val taskFilter: TaskFilter,
        val query: String
    )

    /**
     * distinctUntilChanged drops an enriched list equal to the previous one, so the per-task UI
     * mapping below, which reads a system property and the current account for every task, only
     * runs on real changes.
     */
    operator fun invoke(
        arguments: Arguments
    ): Flow<List<CanbanTaskItemUi>> =
        createCombinedFlow(arguments)
            .distinctUntilChanged()
            .map { tasks ->
                tasks.map { task ->
                    val replaceName = systemPropertyRepo.getBooleanPropertySuspend(
                        "tasks.manual.reprimands.lentaReplaceName"
                    ) ?: false
                    // A missing account gives a null userId, which is passed to the mapper as is.
                    val userId = accountRepo.getCurrentAccount()?.id
                    CanbanTaskUiMapper.map(task, context, userId, replaceName)
                }
            }
            .flowOn(dispatcher)
            .conflate()

    private fun createCombinedFlow(
        arguments: Arguments
    ): Flow<List<CanbanTaskItem>> {
        // This one flow instance feeds both the combine and the message-counter source, which
        // turns it into the set of ids to watch.
        val tasks = observeTasks(arguments)
        // combine emits only after all five sources have emitted once. Tasks filtered out first
        // are skipped by every later step, and state updates run before sync flags, although both
        // read the same offline statuses.
        return combine(
            tasks,
            observeOfflineStatuses(),
            observeSurveyTemplates(),
            observeMessageCounters(tasks),
            observeTaskPriorities()
        ) { tasks, offlineStatuses, surveyTemplates, messageCounters, priorities ->
            tasks
                .withoutNewVersionClaims()
                .updatedTaskStates(offlineStatuses)
                .updatedSurveyTemplateNames(surveyTemplates)
                .updatedSyncStatuses(offlineStatuses)
                .updateTaskPriorities(priorities)
                .updatedMessageCounters(messageCounters)
        }
    }

    private fun observeTasks(arguments: Arguments) =
        taskRepo.getTasksBySearch(
            search = arguments.query,
            filter = arguments.taskFilter,
            type = arguments.taskType
        )

    private fun observeOfflineStatuses() =
        taskRepo.observeAllChildTaskOfflineStatuses()

    private fun observeSurveyTemplates() =
        taskRepo.observeAllSurveyTemplates()

    // Emits an empty map first so that the combined flow is not blocked while counters load
    private fun observeMessageCounters(tasksFlow: Flow<List<CanbanTaskItem>>): Flow<Map<IdOfTask, MessageCounter>> = flow {
        emit(emptyMap<IdOfTask, MessageCounter>())
        // With comments disabled the flow ends here; combine keeps using the empty map it last
        // emitted.
        if (!tenantPropertyRepo.isCommentFeatureEnabled()) return@flow
        val idsOfTasks = tasksFlow.mapToIdsOfTasks()
        val messageCounters = observeMessageCountersByIdsOfTasks(idsOfTasks)
        emitAll(messageCounters)
    }

    private fun observeTaskPriorities() =
        taskRepo.observeTaskPriorities()

    /**
     * Drops tasks that are marked as a new version and also link to a parent task.
     */
    private fun List<CanbanTaskItem>.withoutNewVersionClaims(): List<CanbanTaskItem> =
        filterNot { it.manualTask.newVersion && it.manualTask.parentLinkedTaskId != null }

    private fun List<CanbanTaskItem>.updatedTaskStates(
        offlineStatuses: List<ChildTaskStatus>
    ): List<CanbanTaskItem> {
        return this
            .updatedTaskStatesForExecutor()
            .mergedWithOfflineStatuses(offlineStatuses)
    }

    /**
     * Only executor-role items are rewritten; all others pass through unchanged.
     */
    private fun List<CanbanTaskItem>.updatedTaskStatesForExecutor(): List<CanbanTaskItem> {
        return map { task ->
            task.takeIf { it.isExecutorRole }?.changeTaskStateForExecutor() ?: task
        }
    }

    private fun CanbanTaskItem.changeTaskStateForExecutor(): CanbanTaskItem {
        // Without an executable status, the manual task keeps its own status.
        val status = executableTask.status ?: return this
        val state = TaskState.fromString(status)
        return copy(
            manualTask = manualTask.copy(
                status = state!!
            )
        )
    }

    private fun List<CanbanTaskItem>.mergedWithOfflineStatuses(
        offlineStatuses: List<ChildTaskStatus>
    ): List<CanbanTaskItem> {
        // A task is merged when its serverId appears as a parentId in any offline status.
        val offlineStatusesTaskIds = offlineStatuses.map { it.parentId }
        return map { task ->
            if (offlineStatusesTaskIds.contains(task.manualTask.serverId)) {
                val mergedTaskWithOfflineStatus = task.manualTask.mergedWithOfflineStatus(
                    offlineStatuses
                )
                task.copy(
                    manualTask = mergedTaskWithOfflineStatus
                )
            } else task
        }
    }

    private fun ManualTaskWithExecutable.mergedWithOfflineStatus(
        offlineStatuses: List<ChildTaskStatus>
    ): ManualTaskWithExecutable {
        // Each offline status under this parent reduces closedCount by one; for example
        // closedCount 5 with two matching statuses becomes 3.
        val offlineCloseCount = offlineStatuses.count { it.parentId == serverId }
        // When no offline status has this task's childTaskId, the status becomes IN_PROGRESS,
        // replacing any state set by the executor step.
        val newStatus = offlineStatuses.findTaskStateByChildTaskId(childTaskId)
        return copy(
            closedCount = closedCount - offlineCloseCount,
            status = newStatus ?: TaskState.IN_PROGRESS
        )
    }

    private fun List<ChildTaskStatus>.findTaskStateByChildTaskId(
        childTaskId: Long
    ): TaskState? {
        return this.find {
            it.childId == childTaskId
        }?.let { TaskState.fromChildTaskStatus(it) }
    }

    private fun List<CanbanTaskItem>.updatedSurveyTemplateNames(
        surveyTemplates: List<SurveyTemplate>
    ) = map { task -> task.updatedSurveyTemplateName(surveyTemplates) }

    private fun CanbanTaskItem.updatedSurveyTemplateName(
        surveyTemplates: List<SurveyTemplate>
    ): CanbanTaskItem {
        // The first template whose instanceId equals the task's formInstanceId is used; with no
        // match, or a template without a name, the task is returned unchanged.
        val surveyTemplate = surveyTemplates.firstOrNull {
            it.instanceId == manualTask.formInstanceId
        } ?: return this
        val templateName = surveyTemplate.name ?: return this
        // The feature text is the localized label, a space, then the template name.
        val templateNameFeatureValue = "${context.getString(R.string.survey_tempate)} ${templateName}"
        return copy(
            features = features.put(SurveyTemplateCanbanFeature(templateNameFeatureValue))
        )
    }

    private fun List<CanbanTaskItem>.updatedSyncStatuses(
        offlineStatuses: List<ChildTaskStatus>
    ): List<CanbanTaskItem> {
        val offlineStatusesTaskIds = offlineStatuses.map { it.parentId }
        return map { task ->
            val isSynced = task.manualTask.serverId !in offlineStatusesTaskIds
            task.copy(
                features = task.features.put(
                    SyncStatusCanbanFeature(isSynced = isSynced)
                )
            )
        }
    }

    private suspend fun List<CanbanTaskItem>.updatedMessageCounters(
        messageCounters: Map<IdOfTask, MessageCounter>
    ): List<CanbanTaskItem> {
        // The flag is read again on every emission, so counters are attached only while the
        // comment feature is enabled.
        if (!tenantPropertyRepo.isCommentFeatureEnabled()) return this
        return map { task ->
            val messageCounter = messageCounters[task.getIdOfTask()] ?: return@map task
            task.copy(
                features = task.features.put(MessageCounterCanbanFeature(messageCounter))
            )
        }
    }

    /**
     * Executor-role items are keyed by childTaskId as a Response, others by serverId as a Task;
     * mapToIdsOfTasks uses the same keys, so lookups here match the ids that were requested.
     */
    private fun CanbanTaskItem.getIdOfTask(): IdOfTask =
        if (isExecutorRole) IdOfTask.Response(manualTask.childTaskId)
        else IdOfTask.Task(manualTask.serverId)

    /**
     * Every task receives the same full priorities list as its priority feature.
     */
    private fun List<CanbanTaskItem>.updateTaskPriorities(
        priorities: List<TaskPriorityEntity>
    ): List<CanbanTaskItem> =
        map { task ->
            task.copy(
                features = task.features.put(TaskPriorityCanbanFeature(priorities))
            )
        }

    /**
     * toSet collapses tasks that share the same id into a single entry.
     */
    private fun Flow<List<CanbanTaskItem>>.mapToIdsOfTasks(): Flow<Set<IdOfTask>> =
        map { tasks ->
            tasks.map { task -> task.getIdOfTask() }.toSet()
        }
}
