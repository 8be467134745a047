package com.lorrelix.checklist.ui.tasks.authorsTask

import android.app.Application
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.R
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.comment.data.repository.isCommentFeatureEnabled
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.comment.ui.chatlist.DataOpenChatDetails
import com.lorrelix.checklist.comment.usecase.chat.GetChatIdByResponseIdInteractor
import com.lorrelix.checklist.comment.usecase.messagecounter.IdOfTask
import com.lorrelix.checklist.comment.usecase.messagecounter.ObserveMessageCountersByIdsOfTasksInteractor
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.tasks.ExecutorsTaskDao
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.model.AuthorChildTaskStates
import com.lorrelix.checklist.core.model.PhotoHint
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskStatus
import com.lorrelix.checklist.core.model.db.tasks.ManualWithExecutableTasksView
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.repository.catalog.CatalogRepository
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.data.TaskDbHolder
import com.lorrelix.checklist.manualTasks.OpenClaimListModel
import com.lorrelix.checklist.manualTasks.RoleE
import com.lorrelix.checklist.manualTasks.event.OpenDelegationFragmentEvent
import com.lorrelix.checklist.manualTasks.event.OpenSurveyEvent
import com.lorrelix.checklist.model.task.ExecutableTaskUI
import com.lorrelix.checklist.model.task.ManualTaskWithAttachments
import com.lorrelix.checklist.repository.task.TaskAttachmentsRepo
import com.lorrelix.checklist.repository.task.TaskRepo
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository
import com.lorrelix.checklist.tasks.TaskState.CLOSED
import com.lorrelix.checklist.tasks.TaskState.IN_PROGRESS
import com.lorrelix.checklist.tasks.TaskState.OPEN
import com.lorrelix.checklist.ui.tasks.InfoForOpenSurveyTask
import com.lorrelix.checklist.ui.tasks.TaskInteractor
import com.lorrelix.checklist.ui.tasks.authorsTask.filterChilds.TaskChildFilterInteractor
import com.lorrelix.checklist.util.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AuthorsTaskViewModel(
    val parentTaskId: Long,
    private val childTaskId: Long,
    private val context: Application,
    val taskRepo: TaskRepo,
    private val taskInteractor: TaskInteractor,
    private val taskAttachmentsRepo: TaskAttachmentsRepo,
    private val taskChildFilterInteractor: TaskChildFilterInteractor,
    systemPropertyRepo: SystemPropertyRepo,
    private val tenantPropertyRepo: TenantPropertyRepo,
    private val observeMessageCounters: ObserveMessageCountersByIdsOfTasksInteractor,
    private val getChatIdByResponseId: GetChatIdByResponseIdInteractor,
    private val taskDb: TaskDbHolder,
    val executorsTaskDao: ExecutorsTaskDao,
    val api: IRestApi,
    private val catalogRepo: CatalogRepository,
    private val repo: IChecklistSyncRepository,
    private val db: WrsDB,
    private val localizationManager: LocalizationManager,
) : ViewModel() {

    /**
     * A missing property counts as disabled.
     */
    private var videoAttachmentsEnabled =
        systemPropertyRepo.getBooleanProperty("system.videoAttachments.enabled")
            ?: false

    private val _goneVisibilityButtonLiveData = MutableLiveData<Event<Boolean>>()

    private val _openDelegationFragmentEvent = MutableLiveData<Event<OpenDelegationFragmentEvent>>()
    val openDelegationFragmentEvent: LiveData<Event<OpenDelegationFragmentEvent>> =
        _openDelegationFragmentEvent

    private val _showMessageEvent = MutableLiveData<Event<Int>>()

    val filters: LiveData<String> =
        taskChildFilterInteractor.getFilter().map { filter ->
            StringBuilder().apply {
                if (filter.statuses.isNotEmpty()) {
                    append(filter.getStatusNames(context).joinToString(", "))
                }
                if (filter.regions.isNotEmpty()) {
                    // The separator is added only after an earlier part. Example: statuses plus 2
                    // regions give "<statuses>, <regions word>: 2", and regions alone give
                    // "<regions word>: 2".
                    if (!isBlank()) {
                        append(", ")
                    }
                    append(localizationManager.getString(R.string.word_regions))
                    append(": ${filter.regions.size}")
                }
                if (filter.divisions.isNotEmpty()) {
                    if (!isBlank()) {
                        append(", ")
                    }
                    append(localizationManager.getString(R.string.word_divisions))
                    append(": ${filter.divisions.size}")
                }
                if (filter.shops.isNotEmpty()) {
                    if (!isBlank()) {
                        append(", ")
                    }
                    append(localizationManager.getString(R.string.word_shops))
                    append(": ${filter.shops.size}")
                }
            }.toString()
        }

    val manualTask: LiveData<ManualWithExecutableTasksView> = taskRepo.getTaskById(parentTaskId)

    private val manualTaskAttachments = MutableLiveData<Result<List<Attachment>>>()

    private val _showCommentDialogEvent =
        MutableLiveData<Event<Pair<ExecutableTaskUI, Boolean>>>()
    val showCommentDialogEvent: LiveData<Event<Pair<ExecutableTaskUI, Boolean>>> =
        _showCommentDialogEvent

    private val _returnTaskEvent = MutableLiveData<Event<Result<Unit>>>()
    val returnTaskEvent: LiveData<Event<Result<Unit>>> = _returnTaskEvent

    private val _downloadSurveysEvent = MutableLiveData<Event<Boolean>>()
    val downloadSurveysEvent: LiveData<Event<Boolean>> = _downloadSurveysEvent

    private val _openSurveyTaskEvent = MutableLiveData<Event<InfoForOpenSurveyTask>>()
    val openSurveyTaskEvent: LiveData<Event<InfoForOpenSurveyTask>> = _openSurveyTaskEvent

    private val _showFiltersEvent = MutableLiveData<Event<Unit>>()
    val showFiltersEvent: LiveData<Event<Unit>> = _showFiltersEvent

    private val _attachmentDownloadResult = MutableLiveData<Result<Unit>>()
    val attachmentDownloadResult: MutableLiveData<Result<Unit>> = _attachmentDownloadResult

    var isAdapterActive = true

    val claimsCounterLiveData = taskRepo.getClaimsByParentIdForAuthor(parentTaskId)
        .map { it.size to 0 }

    private val _exportToExcel = MutableLiveData<Event<Result<Uri>>>()
    val exportToExcel: LiveData<Event<Result<Uri>>> = _exportToExcel

    private val _openExcelEvent = MutableLiveData<Event<Uri>>()
    val openExcelEvent: LiveData<Event<Uri>> = _openExcelEvent

    private val _search = MutableLiveData<String?>(null)

    private val childTaskOfflineStatuses: LiveData<List<ChildTaskStatus>> =
        taskRepo.getChildTaskOfflineStatuses(parentTaskId)

    /**
     * A new search text rebuilds the inner filter subscription. A filter change reruns
     * filterExecutableTasks with the current text.
     */
    private val executableTaskUI: LiveData<List<ExecutableTaskUI>> = _search.switchMap { searchText ->
        taskChildFilterInteractor.getFilter().switchMap { filter ->
            filterExecutableTasks(searchText, filter)
        }
    }

    // Child tasks with offline-changed statuses shown as in progress, plus progress counters
    private val _childTasks: LiveData<List<ExecutableTaskUI>> = MediatorLiveData<List<ExecutableTaskUI>>().apply {
        // If offline statuses have not loaded yet, the list passes through unchanged. The statuses
        // source below reapplies the overlay once they arrive.
        addSource(executableTaskUI) { childTasks ->
            val taskStatuses = childTaskOfflineStatuses.value?.map { it.childId }
            if (taskStatuses == null) {
                value = childTasks
            } else {
                val changedStatus = childTasks
                    .filter {
                        // Any child whose serverId has an offline status entry is shown as
                        // IN_PROGRESS, whatever status the server reports.
                        taskStatuses.contains(element = it.serverId)
                    }
                    .map {
                        it.copy(status = IN_PROGRESS)
                    }

                value = childTasks.map { childTask ->
                    if (changedStatus.map { it.serverId }.contains(element = childTask.serverId)) {
                        // first() cannot throw here, because the membership check above just
                        // matched this serverId.
                        changedStatus.first { childTask.serverId == it.serverId }
                    } else {
                        childTask
                    }
                }
            }
        }
        // Does nothing until executableTaskUI holds a value. Otherwise the first source applies
        // the overlay when it emits.
        addSource(childTaskOfflineStatuses) { taskStatuses ->
            executableTaskUI.value?.let { childTasks ->
                val changedStatus = childTasks
                    .filter {
                        taskStatuses.map {
                            it.childId
                        }.contains(element = it.serverId)
                    }
                    .map {
                        it.copy(status = IN_PROGRESS)
                    }

                value = childTasks.map { childTask ->
                    if (changedStatus.map { it.serverId }.contains(element = childTask.serverId)) {
                        changedStatus.first { childTask.serverId == it.serverId }
                    } else {
                        childTask
                    }
                }
            }
        }
    }.map { allChildTasks ->
        _progressLiveData.value = AuthorChildTaskStates(
            totalOpenTasks = allChildTasks.count { it.status == OPEN },
            totalInProgressTasks = allChildTasks.count { it.status == IN_PROGRESS },
            totalClosedTasks = allChildTasks.count { it.status == CLOSED },
            allChildTasksCount = allChildTasks.size,
            approvedAndClosedTasks = allChildTasks.count { it.approved == true && it.status == CLOSED },
            approvedTasks = allChildTasks.count { it.needApproval == true },
            showApprovedButton = allChildTasks.all { it.needApproval == true }
        )
        allChildTasks
    }

    // Counters stay empty while the comment feature is off
    private val messageCountersByResponseIds: LiveData<Map<Long, MessageCounter>> = flow {
        // When the feature is off, the flow completes without emitting, so this LiveData never
        // gets a value.
        if (isCommentFeatureEnabled(tenantPropertyRepo)) {
            // Subscribes again with each new child list. Counters are re-keyed from IdOfTask to
            // the plain serverId.
            val resultFlow = observeMessageCounters(
                _childTasks.asFlow().map { tasks -> tasks.map { IdOfTask(it.serverId) } }
            )
                .map { counters -> counters.mapKeys { it.key.id } }
                .catch { emit(emptyMap()) }
            emitAll(resultFlow)
        }
    }.asLiveData()

    val childTasks = MediatorLiveData<List<ExecutableTaskUI>>().apply {
        addSource(_childTasks) { updateChildTasks() }
        addSource(messageCountersByResponseIds) { updateChildTasks() }
    }

    /**
     * Written from inside the _childTasks map lambda above. That lambda runs only when the chain
     * has an active observer, which is after construction, so this property is set before its
     * first use.
     */
    private val _progressLiveData = MutableLiveData<AuthorChildTaskStates>()

    val _returnBack = MutableLiveData<Event<Unit>>()
    val returnBack: LiveData<Event<Unit>> = _returnBack

    private val _toClaimListEvent = MutableLiveData<Event<OpenClaimListModel>>()

    private val taskInfoUI: LiveData<List<ManualTaskWithAttachments>> = manualTask.switchMap { task ->
        val claims = task?.serverId?.let {
            taskDb.getExecutableTaskDao().getClaimsByParent(it)
        } ?: emptyList()

        // all() on an empty claim list is true, and the AUTHOR role alone is enough.
        val canApprove =
            claims.all { it.canApproveObserver == true } || RoleE.fromString(task?.role) == RoleE.AUTHOR
        val hasNotApprovedClosed =
            claims.any { it.approved == false && it.status == CLOSED.toString() }
        val needApprovedButton =
            claims.any { it.needApproval == true } && canApprove && hasNotApprovedClosed

        // Each new emission of manualTaskAttachments rebuilds the attachment list with the same
        // button flags.
        manualTaskAttachments.switchMap {
            AuthorsTaskViewModelAttachments(
                task = task,
                viewModel = this@AuthorsTaskViewModel,
                needApprovedButton = needApprovedButton,
                needReturnButton = hasNotApprovedClosed
            )
        }
    }

    private val taskInfo = MediatorLiveData<List<ManualTaskWithAttachments>>().apply {
        addSource(taskInfoUI) { taskInfoList ->
            val size = childTaskOfflineStatuses.value?.size ?: 0

            // One or more offline status entries mark the parent task IN_PROGRESS. A null or empty
            // list leaves it unchanged.
            val taskInfoWithStatus = if (size == 0) {
                taskInfoList
            } else {
                taskInfoList.map { taskInfo ->
                    taskInfo.copy(manualTask = taskInfo.manualTask.copy(status = IN_PROGRESS))
                }
            }

            value = taskInfoWithStatus
        }
        // Mirrors the first source, so the result no longer depends on which of the two arrives
        // first.
        addSource(childTaskOfflineStatuses) { taskStatuses ->

            taskInfoUI.value?.let { taskInfo ->
                if (taskStatuses.isEmpty()) {
                    value = taskInfo
                } else {
                    value = taskInfo.map { taskInfo ->
                        taskInfo.copy(manualTask = taskInfo.manualTask.copy(status = IN_PROGRESS))
                    }
                }
            }
        }
    }

    private val _openPhotoEvent = MutableLiveData<Event<Pair<Int, List<PhotoHint>>>>()
    private val _openSurveyEvent = MutableLiveData<Event<OpenSurveyEvent>>()
    
    private val _openChatDetailsEvent = MutableLiveData<Event<DataOpenChatDetails>>()
    val openChatDetailsEvent: LiveData<Event<DataOpenChatDetails>> = _openChatDetailsEvent

    init {
        // The clear runs on IO in the background. loadManualTaskAttachments is called right after
        // and does not wait for it.
        viewModelScope.launch(Dispatchers.IO) { taskAttachmentsRepo.clearTaskAttachments() }
        loadManualTaskAttachments()
    }

    private val approvedTask = MutableLiveData<Boolean>().apply {
        // Computed once at construction. Later changes to the stored task are not reflected here.
        viewModelScope.launch {
            val task = taskRepo.getTask(parentTaskId)
            val canApprove =
                task?.canApproveObserver ?: false || task?.role == "AUTHOR" || task?.role == "OBSERVER"
            // With no task found, approved defaults to true, so the result is false.
            val approved = task?.approved ?: true
            value =
                canApprove && !approved && task?.needApproval == true && task.status == CLOSED.toString()
        }
    }

}
