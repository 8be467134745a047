/*
 * Backs the author's screen for a manual parent task. It loads the parent task, its attachments
 * and its claims, and turns the search text and the TaskChildFilterInteractor filter into the list
 * of child tasks. Child tasks that have offline status rows are shown as IN_PROGRESS, and so is
 * the parent whenever any such row exists. Progress counters are computed as a side effect of
 * mapping that list, and comment message counters are merged in to form childTasks. User actions
 * (returning, approving, reminding, exporting, downloading, and opening photos, chats and surveys)
 * run in viewModelScope and report back mostly through Event-wrapped LiveData. The derived
 * LiveData only compute while observed, so the screen must observe childTasks and taskInfo for
 * progress and counters to update.
 */
package com.lorrelix.checklist.ui.tasks.authorsTask

import android.app.Application
import android.net.Uri
import android.util.Log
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
import com.lorrelix.checklist.attachment.domain.ImageAttachment
import com.lorrelix.checklist.comment.data.repository.isCommentFeatureEnabled
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.comment.ui.chatlist.ChatListFragment
import com.lorrelix.checklist.comment.ui.chatlist.DataOpenChatDetails
import com.lorrelix.checklist.comment.ui.model.DataChat
import com.lorrelix.checklist.comment.usecase.chat.GetChatIdByResponseIdInteractor
import com.lorrelix.checklist.comment.usecase.messagecounter.ObserveMessageCountersByIdsOfTasksInteractor
import com.lorrelix.checklist.core.data.LocalizationManager
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.tasks.ExecutorsTaskDao
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.core.model.AuthorChildTaskStates
import com.lorrelix.checklist.core.model.PhotoHint
import com.lorrelix.checklist.core.model.TempQuickSurvey
import com.lorrelix.checklist.core.model.TempQuickSurveyAnswer
import com.lorrelix.checklist.core.model.TempQuickSurveyCondition
import com.lorrelix.checklist.core.model.TempQuickSurveyHintFile
import com.lorrelix.checklist.core.model.TempQuickSurveyPossibleAnswer
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestion
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestionConditionType
import com.lorrelix.checklist.core.model.TempQuickSurveyQuestionForUpdate
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskStatus
import com.lorrelix.checklist.core.model.db.tasks.ManualWithExecutableTasksView
import com.lorrelix.checklist.core.model.db.tasks.TaskAttachmentState
import com.lorrelix.checklist.core.model.network.SourceAttachment
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.SurveyQuestionType
import com.lorrelix.checklist.core.net.model.TaskInstanceQuestionAnswers
import com.lorrelix.checklist.core.net.model.quickSurvey.ConditionType
import com.lorrelix.checklist.core.net.model.tasks.ApplicationsBody
import com.lorrelix.checklist.core.net.model.tasks.ChildTaskReturnBody
import com.lorrelix.checklist.core.repository.catalog.CatalogRepository
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.data.TaskDbHolder
import com.lorrelix.checklist.manualTasks.OpenClaimListModel
import com.lorrelix.checklist.manualTasks.RoleE
import com.lorrelix.checklist.manualTasks.TaskTypeE
import com.lorrelix.checklist.manualTasks.event.OpenDelegationFragmentEvent
import com.lorrelix.checklist.manualTasks.event.OpenSurveyEvent
import com.lorrelix.checklist.model.task.ExecutableTaskUI
import com.lorrelix.checklist.model.task.ManualTaskWithAttachments
import com.lorrelix.checklist.repository.task.TaskAttachmentsRepo
import com.lorrelix.checklist.repository.task.TaskRepo
import com.lorrelix.checklist.sync.BaseSyncManager
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository
import com.lorrelix.checklist.tasks.TaskState
import com.lorrelix.checklist.tasks.TaskState.CLOSED
import com.lorrelix.checklist.tasks.TaskState.IN_PROGRESS
import com.lorrelix.checklist.tasks.TaskState.OPEN
import com.lorrelix.checklist.ui.tasks.InfoForOpenSurveyTask
import com.lorrelix.checklist.ui.tasks.TaskInteractor
import com.lorrelix.checklist.ui.tasks.authorsTask.filterChilds.TaskChildFilter
import com.lorrelix.checklist.ui.tasks.authorsTask.filterChilds.TaskChildFilterInteractor
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.call
import com.lorrelix.checklist.util.logger.SentryLog
import com.lorrelix.checklist.util.logger.log
import com.lorrelix.checklist.util.post
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the screen state for the parent task parentTaskId and the child task childTaskId.
 */
class AuthorsTaskViewModel(
    val parentTaskId: Long,
    internal val childTaskId: Long,
    private val context: Application,
    val taskRepo: TaskRepo,
    private val taskInteractor: TaskInteractor,
    private val taskAttachmentsRepo: TaskAttachmentsRepo,
    private val taskChildFilterInteractor: TaskChildFilterInteractor,
    private val systemPropertyRepo: SystemPropertyRepo,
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
    companion object {
        const val APPLICATION_EXCEL_TYPE = "application/vnd.ms-excel"
    }

    /**
     * Holds the coroutine started by runAttachmentsLoadingJob. While it is active, new queue
     * entries are left for that loop to pick up instead of starting a second one.
     */
    private var job: Job? = null

    internal var wasAmplitudeSent = false

    /**
     * Passed to the attachments repo when loading the manual task's attachments. A missing
     * property counts as disabled.
     */
    private var videoAttachmentsEnabled =
        systemPropertyRepo.getBooleanProperty("system.videoAttachments.enabled")
            ?: false

    /**
     * Posted true after approveResponse succeeds and false after it fails.
     */
    private val _goneVisibilityButtonLiveData = MutableLiveData<Event<Boolean>>()
    val goneVisibilityButtonLiveData: LiveData<Event<Boolean>> get() = _goneVisibilityButtonLiveData

    /**
     * Posted by openDelegationFragment. It uses postValue, so it can be fired from any thread.
     */
    private val _openDelegationFragmentEvent = MutableLiveData<Event<OpenDelegationFragmentEvent>>()
    val openDelegationFragmentEvent: LiveData<Event<OpenDelegationFragmentEvent>> =
        _openDelegationFragmentEvent

    /**
     * Carries a string resource id. The shown code posts only the network error message, from
     * approveAllResponses, reminder and getApplicationsInstance.
     */
    private val _showMessageEvent = MutableLiveData<Event<Int>>()
    val showMessageEvent: LiveData<Event<Int>> get() = _showMessageEvent

    /**
     * Builds a comma-separated summary of the active filter. Statuses are listed by name, while
     * regions, divisions and shops show only a localized word and a count. For example, one status
     * plus two regions gives "<status>, <regions word>: 2". An empty filter gives an empty string.
     */
    val filters: LiveData<String> =
        taskChildFilterInteractor.filter.map { filter ->
            StringBuilder().apply {
                if (filter.statuses.isNotEmpty()) {
                    append(filter.getStatusNames(context).joinToString(", "))
                }
                if (filter.regions.isNotEmpty()) {
                    // A separator is added only when something is already in the builder, so the
                    // summary never starts with a comma.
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

    /**
     * Holds Loading and then the repo result for the parent task's attachments. taskInfoUI
     * switches over it, and reloadFailedAttachments retries only when it holds an Error.
     */
    private val manualTaskAttachments = MutableLiveData<Result<List<Attachment>>>()

    /**
     * The pair holds the child task and the value of the comment-required property.
     * returnTaskWithCommentObserver later reads the task back out of this event.
     */
    private val _showCommentDialogEvent =
        MutableLiveData<Event<Pair<ExecutableTaskUI, Boolean>>>()
    val showCommentDialogEvent: LiveData<Event<Pair<ExecutableTaskUI, Boolean>>> =
        _showCommentDialogEvent

    /**
     * Receives Loading first and then the interactor's result for each return.
     */
    private val _returnTaskEvent = MutableLiveData<Event<Result<Unit?>>>()
    val returnTaskEvent: LiveData<Event<Result<Unit?>>> = _returnTaskEvent

    /**
     * Posted true when application instances start loading and false if the request fails.
     */
    private val _downloadSurveysEvent = MutableLiveData<Event<Boolean>>()
    val downloadSurveysEvent: LiveData<Event<Boolean>> = _downloadSurveysEvent

    private val _openSurveyTaskEvent = MutableLiveData<Event<InfoForOpenSurveyTask>>()
    val openSurveyTaskEvent: LiveData<Event<InfoForOpenSurveyTask>> = _openSurveyTaskEvent

    private val _showFiltersEvent = MutableLiveData<Event<Unit>>()
    val showFiltersEvent: LiveData<Event<Unit>> = _showFiltersEvent

    /**
     * Receives Success or Error from downloadAttachment. The public property exposes the same
     * mutable object.
     */
    private val _attachmentDownloadResult = MutableLiveData<Result<Unit>>()
    val attachmentDownloadResult: MutableLiveData<Result<Unit>> = _attachmentDownloadResult

    /**
     * значение [isAdapterActive] указывает что сейчас показывается или будет показываться список подчиненных
     */
    private var isAdapterActive = true

    /**
     * The first value is the number of claims under the parent task for the author. The second
     * value is always 0.
     */
    val claimsCounterLiveData: LiveData<Pair<Int, Int>> = taskRepo.getClaimsByParentIdForAuthor(parentTaskId)
        .map { it.size to 0 }

    private val _exportToExcel = MutableLiveData<Event<Result<Uri>>>()
    val exportToExcel: LiveData<Event<Result<Uri>>> = _exportToExcel

    private val _openExcelEvent = MutableLiveData<Event<Uri>>()
    val openExcelEvent: LiveData<Event<Uri>> = _openExcelEvent

    /**
     * Starts as null, which the child list treats as empty search text. Setting the same value
     * again still re-runs the query (see performReturnUi).
     */
    private val _search = MutableLiveData<String?>(null)

    /**
     * Rows for child tasks whose status changed offline. Their childId is matched against each
     * child's serverId.
     */
    private val childTaskOfflineStatuses: LiveData<List<ChildTaskStatus>> =
        taskRepo.getChildTaskOfflineStatuses(parentTaskId)

    /**
     * The switchMaps are nested, so a new search text or a new filter value builds a fresh
     * ChildTasksLiveData and drops the previous source.
     */
    private val executableTaskUI: LiveData<List<ExecutableTaskUI>> = _search.switchMap { searchText ->
        taskChildFilterInteractor.filter.switchMap { filter ->
            ChildTasksLiveData(this, searchText.orEmpty()).invoke(filter)
        }
    }

    // Child tasks with offline-changed statuses shown as in progress, plus progress counters
    private val _childTasks: LiveData<List<ExecutableTaskUI>> = MediatorLiveData<List<ExecutableTaskUI>>().apply {
        // Until the offline statuses have loaded (null), the list passes through unchanged.
        // Otherwise, matching children are copied with IN_PROGRESS and order is kept. For example,
        // children with serverId 5 and 7 and one status row with childId 7 give child 7 as
        // IN_PROGRESS and child 5 unchanged.
        addSource(executableTaskUI) { childTasks ->
            val taskStatuses = childTaskOfflineStatuses.value?.map { it.childId }
            if (taskStatuses == null) {
                value = childTasks
            } else {
                val changedStatus = childTasks
                    .filter {
                        taskStatuses.contains(element = it.serverId)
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
        // Runs the same merge when the status rows change, so the result does not depend on which
        // source delivers first. It does nothing until the child list has a value.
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
            open = allChildTasks.count { it.status == OPEN },
            inProgress = allChildTasks.count { it.status == IN_PROGRESS },
            closed = allChildTasks.count { it.status == CLOSED },
            all = allChildTasks.size,
            approvedResponses = allChildTasks.count { it.approved == true && it.status == CLOSED },
            needApprovedResponses = allChildTasks.count { it.needApproval == true },
            needAppendable = allChildTasks.all { it.needApproval == true }
        )
        // The map writes _progressLiveData as a side effect. It runs only while _childTasks is
        // observed, and only after construction, so the later-declared field is already set. For
        // example, OPEN, CLOSED+approved and CLOSED+unapproved give open 1, inProgress 0, closed
        // 2, all 3 and approvedResponses 1. needAppendable uses all(), which is true for an empty
        // list.
        allChildTasks
    }

    // Counters stay empty while the comment feature is off
    private val messageCountersByResponseIds: LiveData<Map<Long, MessageCounter>> = flow<Map<Long, MessageCounter>> {
        // When the feature is enabled, the current child list flows through ResponseIdSetFlow, the
        // counters interactor and ResponseKeyedFlow. The result is a map that updateChildTasks
        // reads by child serverId. Errors are passed to ignoreResultFlowError instead of ending
        // the LiveData with an exception.
        if (tenantPropertyRepo.isCommentFeatureEnabled()) {
            ResponseKeyedFlow(observeMessageCounters(ResponseIdSetFlow(_childTasks.asFlow())))
                .catch { ignoreResultFlowError(this, it) }
                .collect(this)
        }
    }.asLiveData()

    /**
     * Recomputed whenever either the child list or the counters change. Observing this is what
     * activates both _childTasks (and so progress) and the counter flow.
     */
    val childTasks = MediatorLiveData<List<ExecutableTaskUI>>().apply {
        addSource(_childTasks) { updateChildTasks() }
        addSource(messageCountersByResponseIds) { updateChildTasks() }
    }

    /**
     * Written only from the map on _childTasks, so it stays empty until the child list has been
     * observed and delivered.
     */
    private val _progressLiveData = MutableLiveData<AuthorChildTaskStates>()
    val progressLiveData: LiveData<AuthorChildTaskStates> get() = _progressLiveData

    internal val _returnBack = MutableLiveData<Event<Unit>>()
    val returnBack: LiveData<Event<Unit>> = _returnBack

    /**
     * Both public getters return this same LiveData, so either name can be observed.
     */
    private val _toClaimListEvent = MutableLiveData<Event<OpenClaimListModel>>()
    val toClaimListEvent: LiveData<Event<OpenClaimListModel>> get() = _toClaimListEvent
    val openClaimListEvent: LiveData<Event<OpenClaimListModel>>
        get() = _toClaimListEvent

    /**
     * For each parent value, the parent's claims are read directly from the DAO inside the
     * switchMap. A null task or serverId gives no claims; all() on an empty list is true, but
     * hasNotApprovedClosed is then false. The approve button therefore needs at least one claim
     * needing approval, approval rights, and at least one closed claim with approved == false.
     */
    private val taskInfoUI: LiveData<List<ManualTaskWithAttachments>> = manualTask.switchMap { task ->
        val claims = task?.serverId?.let {
            taskDb.executableTaskDao.getClaimsByParent(it)
        } ?: emptyList()

        // Approval rights come either from every claim allowing observer approval or from the
        // parent role being AUTHOR.
        val canApprove =
            claims.all { it.canApproveObserver == true } || RoleE.fromString(task?.role) == RoleE.AUTHOR
        val hasNotApprovedClosed =
            claims.any { it.approved == false && it.status == CLOSED.toString() }
        val needApprovedButton =
            claims.any { it.needApproval == true } && canApprove && hasNotApprovedClosed

        // Each new parent value rebuilds the attachment switchMap, so TaskInfoUiLambda always sees
        // the latest task and approval flags.
        manualTaskAttachments.switchMap(
            TaskInfoUiLambda(
                task = task,
                model = this@AuthorsTaskViewModel,
                canApproveObserver = needApprovedButton,
                approved = hasNotApprovedClosed
            )
        )
    }

    /**
     * The parent is shown as IN_PROGRESS as soon as any offline child status row exists. Before
     * the rows load, the size counts as 0 and the list passes through unchanged.
     */
    val taskInfo = MediatorLiveData<List<ManualTaskWithAttachments>>().apply {
        addSource(taskInfoUI) { taskInfoList ->
            val size = childTaskOfflineStatuses.value?.size ?: 0

            val taskInfoWithStatus = if (size == 0) {
                taskInfoList
            } else {
                taskInfoList.map { taskInfo ->
                    taskInfo.copy(manualTask = taskInfo.manualTask.copy(status = IN_PROGRESS))
                }
            }

            value = taskInfoWithStatus
        }
        // Re-applies the same rule when the status rows change. It does nothing until taskInfoUI
        // has a value.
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

    /**
     * The pair holds the position to open first and the hints for all attachments.
     */
    private val _openPhotoEvent = MutableLiveData<Event<Pair<Int, List<PhotoHint>>>>()
    val openPhotoEvent: LiveData<Event<Pair<Int, List<PhotoHint>>>>
        get() = _openPhotoEvent

    private val _openSurveyEvent = MutableLiveData<Event<OpenSurveyEvent>>()
    val openSurveyEvent: LiveData<Event<OpenSurveyEvent>> get() = _openSurveyEvent

    private val _openChatDetailsEvent = MutableLiveData<Event<DataOpenChatDetails>>()
    val openChatDetailsEvent: LiveData<Event<DataOpenChatDetails>> = _openChatDetailsEvent

    /**
     * Clears the repo's attachment state on the IO dispatcher and starts loading the parent's
     * attachments. The load is launched right after, without waiting for the clear.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) { taskAttachmentsRepo.clearTaskAttachments() }
        loadManualTaskAttachments()
    }

    /**
     * Computed once, when the view model is created. Approval rights come from canApproveObserver
     * or the AUTHOR/OBSERVER role. A missing approved flag counts as approved. The result is true
     * only for a closed task that needs approval and is not yet approved; a null task gives false.
     */
    val approvedTask = MutableLiveData<Boolean>().apply {
        viewModelScope.launch {
            val task = taskRepo.getTask(parentTaskId)
            val canApprove =
                task?.canApproveObserver ?: false || task?.role == "AUTHOR" || task?.role == "OBSERVER"
            val approved = task?.approved ?: true
            value =
                canApprove && !approved && task?.needApproval == true && task.status == CLOSED.toString()
        }
    }

    /**
     * Loading is posted before the repo call, so the attachment switchMap can show progress while
     * it runs.
     */
    private fun loadManualTaskAttachments() {
        viewModelScope.launch {
            manualTaskAttachments.postValue(Result.Loading)
            manualTaskAttachments.postValue(taskAttachmentsRepo.getManualTaskAttachments(parentTaskId, videoAttachmentsEnabled))
        }
    }

    fun exportToExcel() {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is posted first, and exactly one Success with the file Uri or one Error
            // always follows.
            _exportToExcel.post(Result.Loading)

            // Precondition: manualTask must already hold a value whose taskType names a TaskTypeE
            // constant. Otherwise the throw happens inside the try below, and an Error result is
            // posted after Loading.
            // If any child task has an applicationInstanceId, the survey-based export is used. A
            // missing or empty list gives false and the other export.
            val hasApplicationInstance = childTasks.value?.any { it.applicationInstanceId != null } ?: false
            val uri = try {
                // Both a null taskType (via !!) and a name that matches no TaskTypeE constant
                // throw here, and both end in the Error branch.
                val taskType = TaskTypeE.valueOf(manualTask.value?.taskType!!)
                (if (hasApplicationInstance) taskRepo.exportChildTasksToExcelAndSaveByNewSurvey(context, parentTaskId, taskType)
                else taskRepo.exportChildTasksToExcelAndSave(context, parentTaskId, taskType))
                        .let { Result.Success(it) }
            } catch (t: Throwable) {
                Log.e("Error", t.toString())
                Result.Error(t)
            }
            _exportToExcel.post(uri)
        }
    }

    /**
     * Only re-emits the Uri as a one-shot event for the screen to open.
     */
    fun openExcel(uri: Uri) {
        _openExcelEvent.call(uri)
    }

    /**
     * Returns early while there is no child list. With no counters yet, the list is used as-is.
     * Otherwise every task gets counters[serverId]; for example, a task whose serverId is missing
     * from the map gets a null counter, even if it had one before.
     */
    private fun updateChildTasks() {
        val tasks = _childTasks.value ?: return
        val counters = messageCountersByResponseIds.value
        val resultTasks = if (counters == null) {
            tasks
        } else {
            tasks.map { task ->
                task.copy(
                    messageCounter = counters[task.serverId]
                )
            }
        }
        childTasks.value = resultTasks
    }

    /**
     * Image attachments map source "CAMERA" or "GALLERY" to the enum, and any other value to null.
     * Their upload time is formatted as text. Other attachments are built only from their url and
     * an empty string.
     */
    fun openPhoto(photos: List<Attachment>, position: Int) {
        val photosHints = photos.map {
            if (it is ImageAttachment) {
                PhotoHint(
                    url = it.url,
                    source = when (it.source) {
                        "CAMERA" -> {
                            SourceAttachment.CAMERA
                        }

                        "GALLERY" -> {
                            SourceAttachment.GALLERY
                        }

                        else -> null
                    },
                    uploadDate = convertLongToString(it.uploadDate)
                )
            } else {
                PhotoHint(it.url, "")
            }
        }
        _openPhotoEvent.call(position to photosHints)
    }

    /**
     * Uses the day.month.year 24-hour pattern in the default locale and the device time zone. A
     * null input gives an empty string.
     */
    private fun convertLongToString(dateInMillis: Long?): String {
        if (null == dateInMillis) return ""
        val sdf = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
        val date = Date(dateInMillis)
        return sdf.format(date)
    }

    /**
     * Uses its own parentTaskId and childTaskId arguments, which shadow the view model fields of
     * the same names.
     */
    fun openDelegationFragment(parentTaskId: Long, childTaskId: Long, withManyExecutors: Boolean) = _openDelegationFragmentEvent.postValue(OpenDelegationFragmentEvent(parentTaskId, childTaskId, withManyExecutors).toEvent())

    /**
     * A missing formInstanceId is sent as an empty string.
     */
    fun openSurvey(executableTask: ExecutableTaskUI) {
        _openSurveyEvent.call(
            OpenSurveyEvent(
                formInstanceId = executableTask.formInstanceId ?: "",
                childTaskId = executableTask.serverId,
                parentManualTaskId = executableTask.parentTaskId
            )
        )
    }

    /**
     * Uses the value setter, so it must be called on the main thread. Each call rebuilds the
     * nested switchMap in executableTaskUI.
     */
    fun search(searchValue: String) {
        _search.value = searchValue
    }

    /**
     * Adds the task to the repo's queue only if the map holds no state for it. Only entries with a
     * null state are loaded by the job, so a non-null state keeps the task from being loaded.
     */
    fun loadTaskAttachments(taskId: Long, state: TaskAttachmentState.State?) {
        if (taskAttachmentsRepo.tasksQueue[taskId] == null) {
            taskAttachmentsRepo.tasksQueue[taskId] = state
            runAttachmentsLoadingJob()
        }
    }

    /**
     * At most one loading loop is active at a time; further calls return while it runs.
     */
    private fun runAttachmentsLoadingJob() {
        job?.let {
            if(it.isActive) return
        }

        // Keeps loading while the queue still holds tasks with no attachment state yet
        job = viewModelScope.launch(Dispatchers.IO) {
            // Every pass first marks the waiting entries QUEUED, which is what lets this condition
            // become false. Ids added during a load are picked up on the next pass.
            while (taskAttachmentsRepo.tasksQueue.any { item -> item.value == null }) {
                taskAttachmentsRepo.tasksQueue.filter { it.value == null }.let { task ->
                        task.forEach {
                            taskAttachmentsRepo.tasksQueue[it.key] = TaskAttachmentState.State.QUEUED
                        }
                    taskAttachmentsRepo.loadChildAttachments(
                        task.keys.toList(), videoAttachmentsEnabled
                    )
                }
            }
        }
    }

    /**
     * The file name is the text after the last "/"; for example, "a/b/report.pdf" gives
     * "report.pdf", and a trailing "/" gives an empty name. Without a child id, the parent id is
     * used and the last argument is true.
     */
    fun downloadAttachment(attachmentUrl: String, childTaskId: Long?) {
        val fileName = attachmentUrl.split("/").lastOrNull() ?: return

        viewModelScope.launch{
            _attachmentDownloadResult.postValue(
                try {
                    taskAttachmentsRepo.downloadTaskAttachment(
                        context,
                        childTaskId ?: parentTaskId,
                        fileName,
                        childTaskId == null
                    )
                    Result.Success(Unit)
                } catch (t: Throwable) {
                    Log.e("Error", t.toString())
                    Result.Error(t)
                }
            )
        }
    }

    /**
     * The parent's attachments are reloaded only after an Error. All child tasks in ERROR state
     * are passed to the repo in a single call, outside the queue loop, and their states are not
     * changed here.
     */
    fun reloadFailedAttachments() {
        if(manualTaskAttachments.value is Result.Error){
            loadManualTaskAttachments()
        }
        if(taskAttachmentsRepo.tasksQueue.filter { it.value == TaskAttachmentState.State.ERROR }.isNotEmpty()) {
            val taskAttachmentState = taskAttachmentsRepo.tasksQueue
            taskAttachmentState
                .filter { it.value == TaskAttachmentState.State.ERROR }
                .also {
                    val taskIds = it.keys.toList()
                    if(taskIds.isNotEmpty()) {
                        viewModelScope.launch{
                            taskAttachmentsRepo.loadChildAttachments(
                                taskIds,
                                videoAttachmentsEnabled
                            )
                        }
                    }
                }
        }
    }

    /**
     * If the property is set, true or false, the comment dialog is shown with that flag. Only when
     * it is missing is the task returned at once without a comment.
     */
    fun returnTask(childTask: ExecutableTaskUI) {
        val commentNeed: Boolean? = systemPropertyRepo.getBooleanProperty("tasks.manual.supervisor.comment.need")
        if(commentNeed != null) {
            _showCommentDialogEvent.value = Event(Pair(childTask, commentNeed))
        } else {
            performReturn(childTask.serverId, ChildTaskReturnBody(childTask.version, null))
        }
    }

    fun returnTaskWithComment(
        task: ExecutableTaskUI,
        comment: String
    ) {
        performReturn(task.serverId, ChildTaskReturnBody(task.version, comment))
    }

    /**
     * Reads the task from the last dialog event with peekContent, so the event is not consumed.
     * Nothing happens if no dialog event was posted.
     */
    fun returnTaskWithCommentObserver(comment: String) {
        viewModelScope.launch(Dispatchers.IO) {
            _showCommentDialogEvent.value?.peekContent()?.first?.let { task ->
                returnTaskWithComment(task, comment)
            }
        }
    }

    /**
     * The return event goes Loading, then the wrapped interactor result. The child list is then
     * refreshed.
     */
    internal fun performReturn(serverId: Long, body: ChildTaskReturnBody) {
        viewModelScope.launch(Dispatchers.IO) {
            _returnTaskEvent.postValue(Event(Result.Loading))
            _returnTaskEvent.postValue(taskInteractor.returnChildTask(serverId, body, parentTaskId)
                .toEvent()
            )

            withContext(Dispatchers.Main) {
                // performReturnUi uses the LiveData value setter, which must run on the main
                // thread, hence the switch away from IO.
                performReturnUi()
            }
        }
    }

    /**
     * Queries the child list again with the current search text, so the returned task shows its
     * new state at once.
     */
    private fun performReturnUi() {
        _search.value = _search.value
    }

    fun showFilters() = call(_showFiltersEvent)

    /**
     * Asks the interactor for a new filter; both the filter summary and the child list follow the
     * interactor's filter LiveData.
     */
    fun clearFilters() {
        taskChildFilterInteractor.createNewFilter()
    }

    fun toClaimListFragment() {
        _toClaimListEvent.value = OpenClaimListModel(parentTaskId).toEvent()
    }

    /**
     * Resets the interactor's filter before the view model is cleared.
     */
    override fun onCleared() {
        clearFilters()
        super.onCleared()
    }

    /**
     * Nothing is emitted if no chat is found for the response or the chat lacks a task id or name.
     * The last flag passed is true only when the parent task's role is EXECUTOR.
     */
    fun openComments(responseId: Long) {

        viewModelScope.launch {
            val chat:DataChat = getChatIdByResponseId(responseId) ?: return@launch
            val task = taskRepo.getTask(parentTaskId) as ManualWithExecutableTasksView?
            if(chat.taskId!=null&&chat.taskName!=null) {
            val data = DataOpenChatDetails(
                chat.id,
                ChatListFragment.ChatsSource.TaskId(
                    chat.taskId!!,
                    chat.responseId,
                    ChatListFragment.TypeTask.TASK,
                    chat.taskName!!,
                    task?.role == "EXECUTOR",
                )
            )
                call(_openChatDetailsEvent, data)
            }
        }
    }




    /**
     * isAdapterActive blocks a second approval while one is running. It is reset after success or
     * failure. On success, a sync of all tasks is queued; the method's parentTaskId argument
     * shadows the field.
     */
    fun approveResponse(parentTaskId: Long, childTaskResponseId: Long) {
        if (!isAdapterActive) {
            return
        }
        isAdapterActive = false
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                taskRepo.approveResponse(parentTaskId, childTaskResponseId)
            }.onSuccess {
                SyncManager.enqueue(BaseSyncManager.SyncRequest.AllTasks)
                _goneVisibilityButtonLiveData.postValue(true.toEvent())
            }.onFailure {
                _goneVisibilityButtonLiveData.postValue(false.toEvent())
            }
            isAdapterActive = true
        }

    }


    /**
     * Shares the isAdapterActive guard with approveResponse, so only one approval of either kind
     * runs at a time. On success, a sync of all tasks is queued.
     */
    fun approveAllResponses(parentTaskId: Long) {
        if (!isAdapterActive) {
            return
        }
        isAdapterActive = false
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                taskRepo.approveAllResponses(parentTaskId)
            }.onSuccess {
                SyncManager.enqueue(BaseSyncManager.SyncRequest.AllTasks)
            }.onFailure {
                _showMessageEvent.postValue(Event(R.string.checklist_pdf_internet_error))
            }
            // A failure here posts a message, then the flag is reset.
            isAdapterActive = true
        }
    }

    /**
     * Without a responseId, the reminder is for the whole task; with one, it is for that response.
     * Only a failure is reported, as the network error message.
     */
    fun reminder(taskId: Long, responseId: Long? = null) {
        viewModelScope.launch {
            kotlin.runCatching {
                if (responseId == null) {
                    api.getReminder(taskId = taskId)
                } else {
                    api.getResponseReminder(responseId = responseId)
                }
            }.onFailure {
                _showMessageEvent.postValue(Event(R.string.checklist_pdf_internet_error))

            }
        }

    }

    // Loads the application instances linked to the task and then asks to open it.
    // Surveys that are not open always load; other tasks only when an application module is enabled.
    fun getApplicationsInstance(item: ExecutableTaskUI) {
        viewModelScope.launch {
            val isChecklistEnabled =
                tenantPropertyRepo.getBoolean("modules.application.checklist.enable") ?: false
            val isTasksEnabled =
                tenantPropertyRepo.getBoolean("modules.application.task.enable") ?: false
            val isApplicationsEnabled =
                tenantPropertyRepo.getBoolean("modules.application.enable") ?: false
            // Loading happens for a SURVEY child that is not OPEN, or when any of the three module
            // flags is on. For example, an OPEN survey with all flags off or missing does nothing.
            if ((item.taskType==TaskTypeE.SURVEY && item.status!= TaskState.OPEN )
                || ( isChecklistEnabled || isTasksEnabled || isApplicationsEnabled)) {
                _downloadSurveysEvent.postValue(true.toEvent())
                val instanceId = item.applicationInstanceId
                // A null applicationInstanceId is sent as an empty id list.
                val instanceResponse = kotlin.runCatching {
                    api.getApplicationsInstance(
                        ApplicationsBody(
                            applicationInstanceIds = listOfNotNull(instanceId)
                        )
                    )
                }.getOrElse {
                    // On a failed request, the error message is shown and the download event is
                    // posted false before returning.
                    _showMessageEvent.postValue(Event(R.string.checklist_pdf_internet_error))
                    _downloadSurveysEvent.postValue(false.toEvent())
                    return@launch

                }
                // A missing body is treated as no instances. The ids returned by
                // downloadLinkedApplications are not used.
                val instance = instanceResponse.body() ?: emptyList()
                downloadLinkedApplications(instance)
                _openSurveyTaskEvent.postValue(
                    InfoForOpenSurveyTask(item.serverId,item.parentTaskId).toEvent()
                )

            }
        }
    }

    /**
     * Writes the survey instances, with their questions, possible answers,
     * hint files, conditions and condition types, into the local database.
     */
    private suspend fun getSurveyInstances(instancesAll: List<TaskInstanceQuestionAnswers>) {
        // These map server question ids and server possible-answer ids to the local row ids
        // returned by the inserts. Conditions refer to server ids, so they can only be resolved
        // after these maps are filled.
        val idQuestions = mutableMapOf<String, Long>()
        val idPossibleAnswers = mutableMapOf<String, Long>()
        // Each instance is written in three passes. Questions, possible answers and hint files
        // come first, so that conditions pointing to later questions find their ids.
        instancesAll.forEach { instance ->
            instance.questions?.forEach { question ->
                val quickSurveyQuestionType = SurveyQuestionType.QuestionTypeConverter()
                    .toType(question.typeInfo.typeName)

                // id 0 is passed for every new row, and the Long returned by the insert is used as
                // the question's local id.
                val idQuestion = db.quickSurveyCreateDao.insertTempQuickSurveyQuestion(
                    TempQuickSurveyQuestion(
                        id = 0,
                        questionId = question.id,
                        surveyId = instance.id,
                        name = question.name,
                        textHint = question.hint?.textHint,
                        type = quickSurveyQuestionType,
                        minCountAnswer = question.typeInfo.minCountAnswer,
                        maxCountAnswer = question.typeInfo.maxCountAnswer,
                        required = question.required,
                        enableCustomAnswer = question.enableCustomAnswer,
                        orderNum = question.orderNum,
                        customAnswer = question.customAnswer,
                        needComment = question.needComment,
                        commentRequired = question.commentRequired,
                        comment = question.comment,
                        schemaId = null,
                        updateAt = System.currentTimeMillis()
                    )
                )
                idQuestions[question.id] = idQuestion

                question.typeInfo.possibleAnswers.forEach { possibleAnswer ->
                    val idPossibleAnswer =
                        db.quickSurveyCreateDao.insertTempQuickSurveyPossibleAnswer(
                            TempQuickSurveyPossibleAnswer(
                                0,
                                idQuestion,
                                possibleAnswer.value,
                                possibleAnswer.grade
                            )
                        )
                    idPossibleAnswers[possibleAnswer.id] = idPossibleAnswer
                }

                val hintFiles = mutableListOf<TempQuickSurveyHintFile>()
                question.hint?.urlHint?.forEach { file ->
                    hintFiles+= TempQuickSurveyHintFile(
                        id = 0,
                        questionId = idQuestion,
                        path = null,
                        name = file.name,
                        uid = file.uid,
                        url = file.url,
                        size = file.size,
                        contentType = file.contentType
                    )
                }
                // The hint file insert is called for every question, even when its list is empty.
                db.quickSurveyCreateDao.insertTempQuickSurveyHintFiles(hintFiles)
            }

            instance.questions?.forEach { question ->
                val conditions = mutableListOf<TempQuickSurveyCondition>()
                question.conditions?.forEach { condition ->
                    // A condition without an answer value is skipped
                    if (condition.hasAnswerValues.firstOrNull() == null) return@forEach
                    // Ids missing from the maps are stored as -1. For example, a condition
                    // pointing to a question that is not in this instance gets toQuestionId -1.
                    // Only the first answer value of a condition is used.
                    conditions+= TempQuickSurveyCondition(
                        id = 0,
                        questionId = idQuestions[question.id] ?: -1,
                        toQuestionId = idQuestions[condition.questionId] ?: -1,
                        number = condition.number,
                        possibleAnswerId = idPossibleAnswers[condition.hasAnswerValues[0]?.id]
                            ?: -1,
                        value = condition.hasAnswerValues[0]?.value ?: ""
                    )
                }
                db.quickSurveyCreateDao.insertTempQuickSurveyConditions(conditions)
            }

            // One condition-type row is written per question; any type other than OR, including
            // null, is stored as AND.
            instance.questions?.forEach { question ->
                db.quickSurveyCreateDao.insertTempQuickSurveyQuestionConditionType(
                    TempQuickSurveyQuestionConditionType(
                        id = 0,
                        questionId = idQuestions[question.id] ?: -1,
                        type = when (question.conditionType) {
                            ConditionType.OR -> TempQuickSurveyQuestionConditionType.Type.OR
                            else -> TempQuickSurveyQuestionConditionType.Type.AND
                        },
                    )
                )
            }
        }
    }

    // Downloads the linked survey applications of the given task instances, stores their answers,
    // labels, attachments and catalog values, and returns the ids of the instances.
    private suspend fun downloadLinkedApplications(instances: List<TaskInstanceQuestionAnswers>): List<String> {
        val linkedInstanceIds = arrayListOf<String>()
        // Parses updateAt as a UTC timestamp with milliseconds. A missing or unparsable value,
        // including an empty string, becomes 0, and a parse error is logged.
        val timeFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS")
        timeFormat.timeZone = TimeZone.getTimeZone("UTC")

        fun parseUpdateAt(value: String): Long {
            return try {
                timeFormat.parse(value)?.time ?: 0L
            } catch (e: ParseException) {
                log(e, SentryLog.Message.ChecklistStrategiesLog, "error while parsing updateAt")
                0L
            }
        }

        instances.forEach { instance ->
            val applicationId = instance.id
            val updateAt = parseUpdateAt(instance.updateAt.orEmpty())
            // Existing surveys are looked up by server id.
            var existingApplication = repo.getTempQuickSurveyIfExistsByServerId(
                applicationId,
                ApplicationType.SURVEY
            )

            // A new survey is inserted with the server id as its local id and a null serverId. The
            // serverId is then set to the same id, the row is reread by local id, and it always
            // syncs. An existing survey syncs only if its stored updateAt is older; for example,
            // stored 100 and incoming 200 syncs, while equal values skip.
            val needsSync = if (existingApplication == null) {
                db.quickSurveyCreateDao.insertTempQuickSurvey(
                    TempQuickSurvey(
                        id = applicationId,
                        serverId = null,
                        isSynced = false,
                        updateAt = updateAt,
                        creationDate = DateUtil.getLongDate(
                            instance.creationDate,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS"
                        ),
                        finishDate = instance.finishDate?.let {
                            DateUtil.getLongDate(it, "yyyy-MM-dd'T'HH:mm:ss.SSS")
                        },
                        shopId = instance.shopId,
                        shopName = instance.shopName,
                        templateId = instance.templateId,
                        templateName = "",
                        executorId = instance.executorId,
                        executorName = instance.executorName,
                        isFinished = instance.finished,
                        withGrades = false,
                        showGrades = false,
                        applicationType = ApplicationType.SURVEY,
                        questionAnswerId = null,
                        applicationId = null,
                        applicationInstanceId = instance.applicationInstanceId,
                        addedAutomatically = instance.addedAutomatically,
                        catalogValues = instance.catalogValues?.firstOrNull()?.valueId,
                        orderNum = instance.orderNum,
                        signatureRequired = if (instance.signatureRequired == true) 1 else 0,
                        isGalleryProhibited = instance.loadFromGalleryProhibited ?: false,
                        detMirDTOId = instance.detMirDTOId
                    )
                )
                existingApplication = repo.getTempQuickSurveyIfExistsByLocalId(
                    applicationId,
                    ApplicationType.SURVEY
                )
                repo.setSurveyServerIdBySurvey(applicationId, applicationId)
                true
            } else {
                existingApplication.first.updateAt < updateAt
            }

            // Skipped instances are still included in the returned ids.
            if (!needsSync) {
                linkedInstanceIds.add(applicationId)
                return@forEach
            }

            // Stored questions are reused. If there are none, this instance's questions are
            // written and reread; if the reread finds nothing, every answer below is skipped.
            val existingQuestions = existingApplication?.second?.map { it.question }
            val questions = if (existingQuestions.isNullOrEmpty()) {
                getSurveyInstances(listOf(instance))
                repo.getTempQuickSurveyIfExistsByLocalId(
                    applicationId,
                    ApplicationType.SURVEY
                )?.second?.map { it.question } ?: emptyList()
            } else {
                existingQuestions
            }

            val answers = arrayListOf<TempQuickSurveyAnswer>()
            val updates = arrayListOf<TempQuickSurveyQuestionForUpdate>()
            // Answers are matched to local questions by server question id; answers for unknown
            // questions are dropped.
            instance.answers?.forEach { questionAnswers ->
                val question = questions.find { it.questionId == questionAnswers.questionId }
                    ?: return@forEach
                val questionId = question.id
                questionAnswers.answers?.forEach { value ->
                    answers.add(
                        TempQuickSurveyAnswer(
                            questionId = questionId,
                            value = value
                        )
                    )
                }
                questionAnswers.labels?.forEach { (labelId, labelValue) ->
                    repo.addLabel(
                        questionId = questionId,
                        id = labelId.toLong(),
                        text = labelValue
                    )
                }
                questionAnswers.fileAnswers?.forEach { attachment ->
                    repo.saveSurveyQuestionAttachment(questionId, attachment)
                }
                updates.add(
                    TempQuickSurveyQuestionForUpdate(
                        id = questionId,
                        customAnswer = questionAnswers.customAnswer,
                        comment = questionAnswers.comment,
                        updateAt = System.currentTimeMillis()
                    )
                )
            }

            // Answers and question updates are saved together. Then the survey is marked synced,
            // marked finished if the instance is finished, and its catalog schema is updated.
            repo.saveAnswers(answers, updates)
            repo.setSurveySyncedBySurvey(applicationId)
            if (instance.finished) {
                repo.setSurveyFinished(applicationId)
            }
            setCatalog(instance)
            linkedInstanceIds.add(applicationId)
        }
        return linkedInstanceIds
    }

    /**
     * Does nothing when the instance has no catalog values.
     */
    private suspend fun setCatalog(instance: TaskInstanceQuestionAnswers) {
        instance.catalogValues?.let { catalog ->
            catalogRepo.updateCatalogSchema(catalog)
        }
    }
}
