/*
 * Backs the screen for one child task of a parent manual task. It builds its state from repository
 * LiveData for the child, its parent, their attachments and an offline status, and it publishes
 * one-shot UI requests wrapped in Event. Mapping lambdas also set shared fields as they run:
 * isTaskStarted, isSignatureRequired, isGalleryProhibited, the add-files item, the author info and
 * the forms-instance list. Later user actions read those fields, so starting, closing, delegating
 * and attaching only act on data once the matching source has emitted. Closing runs in a fixed
 * order: survey instances, then the comment, then attachment and comment validation, then either a
 * signature request or the close call.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.R
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.comment.ui.chatlist.ChatListFragment
import com.lorrelix.checklist.comment.ui.chatlist.DataOpenChatDetails
import com.lorrelix.checklist.comment.usecase.chat.GetChatIdByResponseIdInteractor
import com.lorrelix.checklist.comment.usecase.messagecounter.ObserveMessageCounterByResponseIdInteractor
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.dao.tasks.FormsInstanceDao
import com.lorrelix.checklist.core.data.dao.tasks.TaskPriorityDao
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.model.StartTaskFromCategory
import com.lorrelix.checklist.core.model.SurveyResultInfo
import com.lorrelix.checklist.core.model.TempQuickSurvey
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskAttachment
import com.lorrelix.checklist.core.model.db.tasks.VideoOfflineAttachment
import com.lorrelix.checklist.core.model.network.SourceAttachment
import com.lorrelix.checklist.core.net.model.TaskUpdateBody
import com.lorrelix.checklist.core.net.model.tasks.ChildTaskUpdateBody
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.FileUtils
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.data.OrgstructRepo
import com.lorrelix.checklist.data.TempQuickSurveyRepo
import com.lorrelix.checklist.event.ShowSnack
import com.lorrelix.checklist.inappreview.InAppReviewRepository
import com.lorrelix.checklist.manualTasks.OpenCategoryModel
import com.lorrelix.checklist.manualTasks.RoleE
import com.lorrelix.checklist.manualTasks.TaskTypeE
import com.lorrelix.checklist.manualTasks.event.AddAttachmentEvent
import com.lorrelix.checklist.manualTasks.event.OpenAddFilesDialogEvent
import com.lorrelix.checklist.manualTasks.event.OpenAttachmentsListEvent
import com.lorrelix.checklist.manualTasks.event.OpenDelegationFragmentEvent
import com.lorrelix.checklist.manualTasks.event.OpenSurveyEvent
import com.lorrelix.checklist.manualTasks.event.TypeAttachment
import com.lorrelix.checklist.manualTasks.event.VideoSizeCheckEvent
import com.lorrelix.checklist.mappers.ExecutableTaskMapper
import com.lorrelix.checklist.model.task.AddFileItem
import com.lorrelix.checklist.model.task.ExecutableTaskUI
import com.lorrelix.checklist.model.task.ManualTaskWithAttachments
import com.lorrelix.checklist.model.task.ManualTaskWithExecutable
import com.lorrelix.checklist.repository.task.TaskAttachmentsRepo
import com.lorrelix.checklist.repository.task.TaskRepo
import com.lorrelix.checklist.sync.BaseSyncManager
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.sync.synccontrollers.attachments.ChildTaskAttachmentSyncController
import com.lorrelix.checklist.tasks.TaskState
import com.lorrelix.checklist.ui.tasks.TaskInteractor
import com.lorrelix.checklist.util.PhotoUtil
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.VideoUtil
import com.lorrelix.checklist.util.call
import com.lorrelix.checklist.util.exceptions.task.AttachmentsRequiredException
import com.lorrelix.checklist.util.exceptions.task.CommentRequiredException
import com.lorrelix.checklist.util.exceptions.task.SurveyNotFilledRequiredException
import de.greenrobot.event.EventBus
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

/**
 * Holds state for the child task childTaskId under the parent parentTaskId. Both ids are fixed for
 * the life of the view model, and every repository query below is keyed on them.
 */
class ExecutorsTaskViewModel(
    internal val context: Application,
    val childTaskId: Long,
    internal val parentTaskId: Long,
    internal val taskRepo: TaskRepo,
    internal val taskInteractor: TaskInteractor,
    internal val taskAttachmentsRepo: TaskAttachmentsRepo,
    internal val inAppReviewRepository: InAppReviewRepository,
    systemPropertyRepo: SystemPropertyRepo,
    tenantPropertyRepo: TenantPropertyRepo,
    appSettings: AppSettings,
    observeMessageCounterByResponseId: ObserveMessageCounterByResponseIdInteractor,
    private val getChatIdByResponseId: GetChatIdByResponseIdInteractor,
    private val taskPriorityDao: TaskPriorityDao,
    private val formsSubtaskDao: FormsInstanceDao,
    private val tempQuickSurveyRepo: TempQuickSurveyRepo,
    private val orgstructRepo: OrgstructRepo,
) : ViewModel() {

    /**
     * Parent-task attachments, filled by loadManualTaskAttachments. taskInfo switches onto this
     * LiveData, so taskInfo emits nothing until a value has been posted here.
     */
    private val manualTaskAttachments =
        MutableLiveData<Result<List<Attachment>>>()

    /**
     * Child-task attachment result posted by loadChildAtts. It is also one of the sources of the
     * responsible attachment counter.
     */
    private val _childTaskAttachments: MutableLiveData<Result<List<Attachment>>> =
        MutableLiveData()
    val childTaskAttachments: LiveData<Result<List<Attachment>>> =
        _childTaskAttachments

    /**
     * Internal rather than private, so code elsewhere in the module can post to it.
     */
    internal val _showError = MutableLiveData<Event<Boolean>>()
    val showError: LiveData<Event<Boolean>> = _showError

    /**
     * A missing property yields null and therefore false. The value is passed to every attachment
     * load and to both add-file events.
     */
    val videoAttachmentsEnabled = systemPropertyRepo
        .getBooleanProperty("system.videoAttachments.enabled") ?: false

    /**
     * Read once at construction; later changes to the setting are not picked up by this instance.
     */
    val systemCameraEnabled = appSettings.getSystemCameraEnabled()

    internal val _popBackStackToDialog = MutableLiveData<Event<Boolean>>()
    val popBackStackToDialog: LiveData<Event<Boolean>> = _popBackStackToDialog

    /**
     * One entry per forms subtask, rebuilt on every child-task emission.
     * tryCloseTaskWithValidation refuses to close while any entry has isValidation false.
     */
    private val _applicationsInstance = MutableStateFlow<List<ApplicationInstanceInfo>>(emptyList())
    val applicationsInstance: StateFlow<List<ApplicationInstanceInfo>> = _applicationsInstance

    /**
     * Written only from the executableTaskUI mapping; the comments there give the rule.
     */
    private val _prohibitionAction = MutableStateFlow(false)
    val prohibitionAction: StateFlow<Boolean> = _prohibitionAction

    internal val _errorMessage = MutableLiveData<Event<Boolean>>()
    val errorMessage: LiveData<Event<Boolean>> = _errorMessage

    val tempQuickSurvey: LiveData<List<TempQuickSurvey>> = tempQuickSurveyRepo.observeQuickSurveysIsFinish()

    /**
     * The lambda does more than map. On each emission it updates isTaskStarted, the add-files
     * item, the author info, the prohibition flag and the applications list before returning the
     * UI model. These side effects run only while childTask, which adds this as a source, is
     * itself observed.
     */
    private val executableTaskUI = taskRepo.getChildTaskById(parentTaskId, childTaskId)
        .map { parent: com.lorrelix.checklist.core.model.db.tasks.ExecutableTaskWithParent? ->
            val state = TaskState.fromString(parent?.task?.status)
            // checkAndStartTask reads this flag, so a task seen in any non-OPEN state is not
            // started again.
            isTaskStarted = state != TaskState.OPEN

            // A single AddFileItem shows the add-files entry, and an empty list hides it. Only a
            // CLOSED status hides it here.
            if (state != TaskState.CLOSED) {
                _addFilesItem.postValue(listOf(AddFileItem()))
            } else {
                _addFilesItem.postValue(emptyList())
            }
            if (TaskTypeE.fromString(parent?.taskType) == TaskTypeE.SURVEY && parent?.task?.instancePercentAnswersGrade != null && TaskState.fromString(parent.task?.status) == TaskState.CLOSED) {
                _addFilesItem.postValue(emptyList())
            }
            // For a non-executor parent role, the executor of this child task is shown, with -1
            // used when no executor id is known. taskInfo posts the parent's author to the same
            // LiveData for the executor role, so whichever post lands last is what the UI shows.
            if (parent?.parentRole != "EXECUTOR") {
                val author = orgstructRepo.getAuthor(parent?.task?.executorId ?: -1)
                if (author != null) {
                    _taskAuthorInfoEvent.postValue(
                        AuthorExecutorInfo(
                            author.displayName,
                            author.avatarName,
                            author.avatarColor
                        )
                    )
                }
            }
            // An application instance is linked but no forms subtasks exist, so actions are
            // blocked.
            if (parent?.task?.applicationInstanceId != null && parent.formsSubtaskEntity?.isEmpty() == true) {
                _prohibitionAction.value = true
            }
            // The flag accumulates across the sorted instances and is written back after each one.
            // Once any instance has a positive total count but no local quick surveys, it stays
            // true for the rest of the list. An empty or null list leaves the value from the
            // branch above or from the previous emission.
            var anyInstanceProhibited = false
            _applicationsInstance.value =
                parent?.formsSubtaskEntity?.sortedWith(FormsInstanceOrderComparator())?.map {
                    val tempSurveys =
                        tempQuickSurveyRepo.surveyTaskCount(
                            it.applicationInstanceId ?: "",
                            it.templateId
                        )
                    // The server's closed count takes priority. Without it, finished local quick
                    // surveys are counted: three local surveys with two finished gives 2.
                    val countCloseInstance = it.closeInstanceCount?.toInt()
                        ?: tempSurveys.count { it.isFinished == true }
                    val countAllInstance = it.totalInstanceCount ?: 0L
                    if (countAllInstance > 0 && tempSurveys.isEmpty()) anyInstanceProhibited = true
                    _prohibitionAction.value = anyInstanceProhibited
                    val countAllInstanceInt = countAllInstance.toInt()
                    // For an OPEN task numberSubtasks is just the total, such as "3". Otherwise it
                    // reads closed over total, such as "2 / 3". The colour and isValidation both
                    // come from the same checkSurvey result.
                    ApplicationInstanceInfo(
                        buttonName = it.buttonName ?: "",
                        numberSubtasks = if (state == TaskState.OPEN) countAllInstance.toString() else "$countCloseInstance / $countAllInstance",
                        applicationId = it.applicationId ?: -1,
                        templateId = it.templateId,
                        applicationInstanceId = it.applicationInstanceId ?: "",
                        colorCount = if (checkSurvey(
                                it.minInstanceCount,
                                countAllInstanceInt,
                                countCloseInstance
                            )
                        ) R.color.colorAnswer else R.color.photo_report_text_color_secondary,
                        isValidation = checkSurvey(
                            it.minInstanceCount,
                            countAllInstanceInt,
                            countCloseInstance
                        ),
                        isMaxInstanceCountOne = if (it.maxInstanceCount != null) it.maxInstanceCount == 1L else false,
                        totalInstanceCount = countAllInstanceInt,
                        isExecutor = parent?.parentRole == "EXECUTOR",
                        isOpenTaskOrChecklist = state == TaskState.IN_PROGRESS
                    )
                } ?: emptyList()
            // parent may be null here, and the mapper receives it as is.
            ExecutableTaskMapper.mapTo(parent)
        }

    /**
     * Offline status of the child task. Its type, when present, replaces the stored status in
     * childTask.
     */
    private val childTaskOfflineStatus = taskRepo.getChildTaskStatus(childTaskId)

    // An offline status overrides the stored one: type 0 means in progress, anything else closed
    val childTask: MediatorLiveData<ExecutableTaskUI> = MediatorLiveData<ExecutableTaskUI>().apply {
        // Without an offline status, or with a null type, the stored task passes through
        // unchanged.
        addSource(executableTaskUI) { nonModifiedTask ->
            val modifiedStatus = childTaskOfflineStatus.value?.type ?: run {
                value = nonModifiedTask
                return@addSource
            }

            val newStatus =
                if (modifiedStatus == 0L) TaskState.IN_PROGRESS else TaskState.CLOSED
            // nonModifiedTask may be null, in which case childTask's value also becomes null.
            value = nonModifiedTask?.copy(status = newStatus)
            if (newStatus == TaskState.CLOSED) {
                _addFilesItem.postValue(emptyList())
            }
        }

        // Reacts to offline status changes. Nothing happens until the stored task has a value, and
        // a null type keeps the last published model. Reading executableTaskUI.value is reliable
        // because this mediator observes that LiveData.
        addSource(childTaskOfflineStatus) { modifiedTaskStatus ->

            val modifiedStatus = modifiedTaskStatus?.type ?: return@addSource
            val nonModifiedTask = this@ExecutorsTaskViewModel.executableTaskUI.value ?: return@addSource

            val newStatus =
                if (modifiedStatus == 0L) TaskState.IN_PROGRESS else TaskState.CLOSED
            value = nonModifiedTask.copy(status = newStatus)
            if (newStatus == TaskState.CLOSED) {
                _addFilesItem.postValue(emptyList())
            }

        }
    }

    /**
     * Videos added offline for this child. Their count is sent with the close request, and the
     * list feeds the attachment counter.
     */
    val offlineVideos = taskAttachmentsRepo.getVideosAddedOffline(childTaskId)

    internal val _startTaskResult = MutableLiveData<Result<Unit?>>()
    val startTaskResult: LiveData<Result<Unit?>> = _startTaskResult

    private val _closeTaskResult = MutableLiveData<Event<Result<Unit>>>()
    val closeTaskResult: LiveData<Event<Result<Unit>>> = _closeTaskResult

    private val _openSurveyEvent = MutableLiveData<Event<OpenSurveyEvent>>()
    val openSurveyEvent: LiveData<Event<OpenSurveyEvent>> = _openSurveyEvent

    internal val _taskStartedEvent = MutableLiveData<Event<Unit>>()
    val taskStartedEvent: LiveData<Event<Unit>> = _taskStartedEvent

    internal val _openDelegationFragmentEvent = MutableLiveData<Event<OpenDelegationFragmentEvent>>()
    val openDelegationFragmentEvent: LiveData<Event<OpenDelegationFragmentEvent>> =
        _openDelegationFragmentEvent

    private val _openAddFilesDialogEvent = MutableLiveData<Event<OpenAddFilesDialogEvent>>()
    val openAddFilesDialogEvent: LiveData<Event<OpenAddFilesDialogEvent>> = _openAddFilesDialogEvent

    private val _addAttachmentEvent = MutableLiveData<Event<AddAttachmentEvent>>()
    val addAttachmentEvent: LiveData<Event<AddAttachmentEvent>> = _addAttachmentEvent

    /**
     * Posted from both the executableTaskUI mapping and the childTask mediator with postValue, so
     * the last post wins.
     */
    private val _addFilesItem = MutableLiveData<List<AddFileItem>>()
    val addFilesItem: LiveData<List<AddFileItem>> = _addFilesItem

    internal val _videoSizeCheck = MutableLiveData<Event<VideoSizeCheckEvent>>()
    val videoSizeCheck: LiveData<Event<VideoSizeCheckEvent>> = _videoSizeCheck

    private val _openAttachmentsList = MutableLiveData<Event<OpenAttachmentsListEvent>>()
    val openAttachmentsList: LiveData<Event<OpenAttachmentsListEvent>> = _openAttachmentsList

    internal val _returnBack = MutableLiveData<Event<Unit>>()
    val returnBack: LiveData<Event<Unit>> = _returnBack

    private val _showSignatureDialog = MutableLiveData<Event<Unit>>()
    val showSignatureDialog: LiveData<Event<Unit>> = _showSignatureDialog

    private val _toCategoryEvent = MutableLiveData<Event<OpenCategoryModel>>()
    val toCategoryEvent: LiveData<Event<OpenCategoryModel>>
        get() = _toCategoryEvent

    private val _openChatDetailsEvent = MutableLiveData<Event<DataOpenChatDetails>>()
    val openChatDetailsEvent: LiveData<Event<DataOpenChatDetails>> = _openChatDetailsEvent

    private val _taskPriorityEvent = MutableLiveData<Int>()
    val taskPriorityEvent: LiveData<Int> = _taskPriorityEvent

    private val _taskAuthorInfoEvent = MutableLiveData<AuthorExecutorInfo>()
    val taskAuthorInfoEvent: LiveData<AuthorExecutorInfo> = _taskAuthorInfoEvent

    /**
     * Unsaved comment text, with line breaks already turned into <br> by updateComment. It stays
     * null until the user edits, and while set it takes priority over the stored comment when
     * closing or starting from a category.
     */
    internal var tempComment: String? = null

    internal var isTaskStarted = false

    /**
     * Set by startTaskForAttachments and cleared by startTask once the start finishes. It makes
     * the add-files dialog open exactly once after starting.
     */
    private var isStartAttachments = false

    internal var wasAmplitudeSent = false

    /**
     * Lets only one closeTask run at a time through compareAndSet. After a non-success result it
     * is cleared so the user can retry; after success it stays set.
     */
    private val isClosingTask = AtomicBoolean(false)

    /**
     * The flow body hands collection to collectMessageCounter with this view model. asLiveData
     * starts collecting only while the LiveData is observed.
     */
    val messageCounter = flow<MessageCounter> {
        collectMessageCounter(
            tenantPropertyRepo = tenantPropertyRepo,
            observeMessageCounterByResponseId = observeMessageCounterByResponseId,
            model = this@ExecutorsTaskViewModel
        )
    }.asLiveData()

    /**
     * False until taskInfo has emitted a parent whose signatureRequired is 1.
     * closeTaskOrRequestSignature reads it.
     */
    var isSignatureRequired = false
        private set

    /**
     * Set from the parent task at the same time as isSignatureRequired, and passed to both
     * add-file events.
     */
    var isGalleryProhibited = false
        private set

    /**
     * Each parent emission also updates the signature and gallery flags, the priority icon and,
     * for the executor role, the author info. After that it switches onto the parent attachments.
     */
    val taskInfo: LiveData<ManualTaskWithAttachments> =
        taskRepo.getTaskById(parentTaskId).switchMap { tasksView: com.lorrelix.checklist.core.model.db.tasks.ManualWithExecutableTasksView? ->
            if (tasksView != null) {
                isSignatureRequired = tasksView.signatureRequired == 1L
                isGalleryProhibited = tasksView.isGalleryProhibited == 1L

                // A null priorityId queries with 0. Priority 10, 20, 50 and 100 map to the low,
                // medium, high and critical icons, and any other value falls back to medium.
                _taskPriorityEvent.postValue(
                    when(taskPriorityDao.getPriority(tasksView.priorityId ?: 0)){
                        10 -> R.drawable.ic_priority_low
                        20 -> R.drawable.ic_priority_medium
                        50 -> R.drawable.ic_priority_high
                        100 -> R.drawable.ic_priority_critical
                        else -> R.drawable.ic_priority_medium
                    }
                )

                val author = orgstructRepo.getAuthor(tasksView.authorId ?: -1)
                if (author != null && RoleE.fromString(tasksView.role) == RoleE.EXECUTOR){
                    _taskAuthorInfoEvent.postValue(
                        AuthorExecutorInfo(
                            name = author.displayName,
                            initials = author.avatarName,
                            colorAvatar = author.avatarColor
                        )
                    )
                }
            }
            // This runs even when tasksView is null, so taskInfoFor may receive a null view.
            manualTaskAttachments.switchMap { attachments -> taskInfoFor(tasksView, attachments) }
        }

    /**
     * Delegation needs three things: the tenant flag, a child that is OPEN or IN_PROGRESS, and a
     * parent that is neither OPEN nor CLOSED with exactly one child. For example, the flag on, the
     * child IN_PROGRESS and the parent IN_PROGRESS with totalCount 2 gives false. combine emits
     * only after all three flows have emitted once.
     */
    val taskDelegationEnabled = tenantPropertyRepo.observeBoolean("modules.delegationTask.enable")
        .combine(childTask.asFlow()) { enabledTenantProperty, task ->
            enabledTenantProperty == true && task != null && (task.status == TaskState.OPEN || task.status == TaskState.IN_PROGRESS)
        }
        .combine(taskInfo.asFlow()) { isEnabled, task ->
            isEnabled && task != null && task.manualTask.status != TaskState.OPEN
                    && task.manualTask.status != TaskState.CLOSED && task.manualTask.totalCount == 1L
        }
        .asLiveData()

    val extendendPhotoreportsShopInfo = taskRepo.getNameShop(childTaskId)

    private val _offlineAttachments = taskAttachmentsRepo
        .getOfflineAttachments(childTaskId)

    val offlineAttachments: LiveData<List<ChildTaskAttachment>> = _offlineAttachments

    /**
     * The four observers compute the pair from the child task and the three attachment sources.
     * validateAttachments allows closing only when first >= second, and analytics reports first as
     * the attachment count.
     */
    private val _responsibleAttachmentCounter = MediatorLiveData<Pair<Int, Int>>().apply {
        addSource(childTask, ResponsibleMinAttachmentObserver(this))
        addSource(childTaskAttachments, ResponsibleSuccessAttachmentObserver(this, this@ExecutorsTaskViewModel))
        addSource(offlineVideos, ResponsibleOfflineVideosObserver(this, this@ExecutorsTaskViewModel))
        addSource(offlineAttachments, ResponsibleChildAttachmentsObserver(this, this@ExecutorsTaskViewModel))
    }
    val responsibleAttachmentCounter: LiveData<Pair<Int, Int>> =
        _responsibleAttachmentCounter

    /**
     * Launches the repository clear on IO and starts loading both attachment lists.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            taskAttachmentsRepo.clearTaskAttachments()
        }
        reloadAttachments()
    }

    /**
     * Runs the query on IO and posts the Result, whether success or error, for observers on the
     * main thread.
     */
    private fun loadChildAtts(taskId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            _childTaskAttachments.postValue(
                taskAttachmentsRepo.getChildTaskAttachments(taskId, videoAttachmentsEnabled)
            )
        }
    }

    /**
     * Without a minimum, every instance must be closed: total 5 with 4 closed fails. With a
     * minimum of zero or less it always passes. Otherwise the closed count must reach the minimum:
     * minimum 2 with 2 closed passes.
     */
    private fun checkSurvey(minQuantity: Long?, totalCount: Int, closeCount: Int): Boolean {
        return if (minQuantity == null) closeCount >= totalCount
        else minQuantity.toInt() == 0 || minQuantity.toInt() <= 0 || closeCount >= minQuantity.toInt()
    }

    /**
     * Writes only when there is unsaved text, it differs from the stored comment, and the child
     * task is not CLOSED. Analytics is logged only when a write happens.
     */
    internal suspend fun saveComment(args: Map<Analytics.Attribute, String?>) {
        val tempComment = tempComment
        if (tempComment != null && childTask.value?.comment != tempComment && childTask.value?.status != TaskState.CLOSED) {
            Analytics.log(Analytics.Event.tasksInfoScreen_comment_input, args)
            taskInteractor.updateComment(childTaskId, tempComment)
        }
    }

    /**
     * Needs a loaded child task. When the survey questions are not yet available locally, a
     * snackbar asking the user to wait is posted instead of the event.
     */
    fun openSurvey() {
        viewModelScope.launch {
            val task = childTask.value ?: return@launch
            if (taskInteractor.isSurveyQuestionsAvailable(task.formInstanceId ?: "")) {
                _openSurveyEvent.call(
                    OpenSurveyEvent(
                        task.formInstanceId ?: "",
                        task.serverId,
                        task.parentTaskId
                    )
                )
            } else
                EventBus.getDefault()
                    .post(ShowSnack(R.string.wait_exchanging_data))
        }
    }

    /**
     * The stored status is read from executableTaskUI, ignoring the offline override. Start data
     * is passed only when that status is OPEN, carrying the unsaved comment if one exists, so the
     * category screen can start the task itself.
     */
    fun toCategory(categoryId: Int) {
        val status = executableTaskUI.value?.status
        val childTask = childTask.value
        val task = taskInfo.value?.manualTask
        _toCategoryEvent.value = OpenCategoryModel(
            parentTaskId,
            childTaskId,
            categoryId,
            if (task != null && childTask != null && status != null && status == TaskState.OPEN) {
                StartTaskFromCategory(
                    task.serverId,
                    childTask.serverId,
                    childTask.version,
                    tempComment ?: childTask.comment
                )
            } else null,
            isClickable(task),
            getDatePlanned(task)
        ).toEvent()
    }

    /**
     * True when there is no planned start, when early start is allowed (null counts as allowed),
     * or when the planned time has passed. A planned start tomorrow with
     * startBeforePlannedStartDate false gives false.
     */
    private fun isClickable(taskWithExecutable: ManualTaskWithExecutable?): Boolean{
        return taskWithExecutable?.plannedStartDate == null ||
                taskWithExecutable.startBeforePlannedStartDate != false ||
                taskWithExecutable.plannedStartDate!! <= Calendar.getInstance().time.time
    }

    /**
     * Formats the planned start as day.month hours:minutes in the default locale, or returns an
     * empty string when none is set.
     */
    private fun getDatePlanned(taskWithExecutable: ManualTaskWithExecutable?): String {
        return if (taskWithExecutable?.plannedStartDate == null) ""
        else SimpleDateFormat(
            "dd.MM HH:mm", Locale.getDefault()
        ).format(Date(taskWithExecutable.plannedStartDate!!))
    }


    /**
     * Starts the task through runStartTask. Back on the main thread, it opens the
     * add-files dialog if startTaskForAttachments asked for it, clearing that request first so the
     * dialog opens once.
     */
    fun startTask(isProhibitionAction: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            runStartTask(isProhibitionAction)

            // Switches to the main thread, where addFiles reads childTask and where
            // startTaskForAttachments sets the flag.
            withContext(Dispatchers.Main) {
                if (isStartAttachments) {
                    isStartAttachments = false
                    addFiles()
                }
            }
        }
    }

    /**
     * Returns true whenever the connectivity service reports active network info.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo != null
    }

    /**
     * Compresses the bitmap to JPEG at quality 100 into a temp file under filesDir. deleteOnExit
     * marks the file for removal when the JVM exits.
     */
    private fun writeSignatureToFile(signature: Bitmap): File {
        val byteArrayOutputStream = ByteArrayOutputStream()
        signature.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream)

        val file = File.createTempFile("signature", ".jpeg", context.filesDir)
        file.writeBytes(byteArrayOutputStream.toByteArray())
        file.deleteOnExit()

        return file
    }

    /**
     * The Boolean from the repository decides, in closeTask, whether the task version is
     * refreshed.
     */
    internal suspend fun sendSignature(signature: Bitmap): Boolean {
        val file = writeSignatureToFile(signature)
        return taskAttachmentsRepo.sendTaskSignature(childTaskId, file)
    }

    /**
     * A survey instance that fails validation posts SurveyNotFilledRequiredException and stops at
     * once, before the comment is saved. Otherwise the comment is saved, then attachments and
     * comment are validated, and only then does the close or the signature request follow.
     */
    fun tryCloseTaskWithValidation() {
        viewModelScope.launch(Dispatchers.IO) {
            applicationsInstance.value.forEach {
                if (!it.isValidation) {
                    _closeTaskResult.postValue(
                        Result.Error(SurveyNotFilledRequiredException()).toEvent()
                    )
                    return@launch
                }
            }
            val attributes = getAnalyticsAttributes(true)
            saveComment(attributes)
            if (canCloseTask()) closeTaskOrRequestSignature()
        }
    }

    /**
     * validate posts its own error. The closing check runs only when validation passes.
     */
    private fun canCloseTask() = validate() && !isTaskAlreadyClosing()

    /**
     * Attachments are checked before the comment, so at most one error is posted per attempt.
     */
    private fun validate(): Boolean {
        if (!validateAttachments()) {
            _closeTaskResult.postValue(Result.Error(AttachmentsRequiredException()).toEvent())
            return false
        }
        if (!validateComment()) {
            _closeTaskResult.postValue(Result.Error(CommentRequiredException()).toEvent())
            return false
        }
        return true
    }

    /**
     * Passes when the child task is not loaded or no comment is required. Otherwise either the
     * unsaved or the stored comment must be non-blank.
     */
    private fun validateComment(): Boolean {
        val task = childTask.value ?: return true

        return if (!task.executorsCommentRequired) true
        else tempComment?.isNotBlank() == true || task.comment?.isNotBlank() == true
    }


    /**
     * Passes when the counter has no value yet. (3, 2) passes and (1, 2) fails.
     */
    private fun validateAttachments(): Boolean {
        return _responsibleAttachmentCounter.value?.run { first >= second } ?: true
    }

    /**
     * peekContent reads the last result without consuming the event. Loading or Success blocks
     * another attempt, while Error allows a retry.
     */
    private fun isTaskAlreadyClosing(): Boolean {
        val closeTaskResult = _closeTaskResult.value?.peekContent()
        return closeTaskResult is Result.Loading || closeTaskResult is Result.Success
    }

    /**
     * With a required signature, closing waits for the dialog; closeTaskWithSignature then calls
     * closeTask with the bitmap.
     */
    private suspend fun closeTaskOrRequestSignature() {
        if (isSignatureRequired) showSignatureDialog()
        else closeTask()
    }

    private fun showSignatureDialog() {
        _showSignatureDialog.postValue(Event(Unit))
    }


    /**
     * Skips survey, attachment and comment validation but still refuses while a close is loading
     * or has succeeded.
     */
    fun tryCloseTaskWithoutValidation() {
        viewModelScope.launch(Dispatchers.IO) {
            val attributes = getAnalyticsAttributes(true)
            saveComment(attributes)
            if (!isTaskAlreadyClosing()) closeTaskOrRequestSignature()
        }
    }

    /**
     * Validation runs again here, because the signature dialog may have been open while state
     * changed.
     */
    fun closeTaskWithSignature(signature: Bitmap) {
        viewModelScope.launch(Dispatchers.IO) {
            if (canCloseTask()) closeTask(signature)
        }
    }

    /**
     * The guard lets only one close run. Loading is posted before any network work, so
     * isTaskAlreadyClosing sees it at once.
     */
    private suspend fun closeTask(signature: Bitmap? = null) {
        if (!isClosingTask.compareAndSet(false, true)) return
        _closeTaskResult.postValue(Result.Loading.toEvent())
        val childTask = childTask.value
        // -1 stands in for the version when the child task model is not loaded.
        var version = childTask?.version ?: -1L
        if (signature != null) {
            val isSuccessfulCloseTask = sendSignature(signature)

            // Refresh the task version after the signature has been uploaded
            if (isSuccessfulCloseTask && childTask != null) {
                // The version is replaced only after a successful signature upload. Otherwise the
                // version from the child model is sent.
                version = taskInteractor
                    .updateVersion(childTask.serverId)
                    .toLong()
            }
        }
        if (tempComment != null) {
            val attributes = getAnalyticsAttributes(true)
            saveComment(attributes)
        }
        // The unsaved comment takes priority over the stored one.
        val finalComment: String? = tempComment ?: childTask?.comment
        val task = taskInfo.value?.manualTask
        // Closing needs both the parent and the child model; when either is missing, no close
        // request is sent.
        if (task != null && childTask != null) {
            // The end time is now, in the backend's ISO-like pattern with milliseconds and a zone
            // offset.
            val endDate = DateUtil.convertDateToStringForBackend(Date(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            val timestamp = System.currentTimeMillis()
            // Photos are created only when the parent uses the new version and the child is a
            // photo report.
            val shouldCreatePhotos = task.newVersion && childTask.taskType == TaskTypeE.PHOTO_REPORT
            val childTaskBody = ChildTaskUpdateBody(
                childTask.serverId,
                version,
                finalComment,
                null,
                null,
                endDate,
                timestamp,
                shouldCreatePhotos
            )
            // Zero when the offline video list has not loaded.
            val offlineVideosCount = offlineVideos.value?.size ?: 0

            taskInteractor.closeExecutableTask(
                childTaskId,
                childTaskBody, task.serverId, offlineVideosCount
            ).also {
                // Only success keeps the guard set; any other result releases it so closing can be
                // tried again.
                isClosingTask.set(it is Result.Success)
                _closeTaskResult.postValue(it.toEvent())
            }
        }
    }

    /**
     * Submits on IO through submitSurvey with the given body, result info and optional signature.
     */
    fun closeSurvey(body: TaskUpdateBody, surveyResultInfo: SurveyResultInfo?, signature: Bitmap?) {
        viewModelScope.launch(Dispatchers.IO) {
            submitSurvey(signature, surveyResultInfo, body)
        }
    }

    /**
     * Does nothing for a CLOSED child. Otherwise it prepares a new video file under filesDir,
     * exposed through FileProvider, and a generated photo file, logs the attempt and asks the UI
     * to open the add-files dialog.
     */
    fun addFiles() {
        if (childTask.value?.status == TaskState.CLOSED) {
            return
        }
        val uri = context.filesDir.toString() + "/$${UUID.randomUUID()}" + ".mp4"
        val videoFile = File(uri)
        val photoFile = PhotoUtil.generatedPhoto("").file
        val uriVideo = FileProvider.getUriForFile(
            context,
            "com.lorrelix.qvalon.md.fileprovider",
            videoFile
        )

        Analytics.log(
            Analytics.Event.tasksInfoScreen_addFile_adding,
            hashMapOf(
                Analytics.Attribute.fileUri to photoFile.path,
                Analytics.Attribute.responseId to childTaskId.toString(),
                Analytics.Attribute.taskId to parentTaskId.toString()

            )
        )
        _openAddFilesDialogEvent.postValue(
            Event(
                OpenAddFilesDialogEvent(
                    photoFile,
                    uriVideo,
                    isGalleryProhibited,
                    childTaskId,
                    videoAttachmentsEnabled
                )
            )
        )

    }

    /**
     * Posts Loading first so observers of taskInfo can show progress. It runs on viewModelScope's
     * main dispatcher, unlike the child load, which uses IO.
     */
    private fun loadManualTaskAttachments() {
        viewModelScope.launch {
            manualTaskAttachments.postValue(Result.Loading)
            manualTaskAttachments.postValue(
                taskAttachmentsRepo
                    .getManualTaskAttachments(parentTaskId, videoAttachmentsEnabled)
            )
        }
    }

    /**
     * Reloads both the parent and the child attachment lists.
     */
    fun reloadAttachments() {
        loadManualTaskAttachments()
        loadChildAtts(childTaskId)
    }

    fun reloadChildAttachments() {
        loadChildAtts(childTaskId)
    }

    /**
     * A CAMERA source maps to true, GALLERY to false, and any other or null source to null. The
     * actual send runs on IO.
     */
    fun sendAttachments(
        type: ChildTaskAttachmentSyncController.Companion.AttachmentType,
        isTemporary: Boolean,
        paths: Array<String>,
        source: SourceAttachment?
    ) {
        val isFromSystemCamera = when (source) {
            SourceAttachment.CAMERA -> true
            SourceAttachment.GALLERY -> false
            else -> null
        }
        viewModelScope.launch(Dispatchers.IO) {
            sendTaskAttachments(paths, this@ExecutorsTaskViewModel, type, isTemporary, isFromSystemCamera)
        }
    }

    /**
     * For the executor role the UI id is the parent's childTaskId. Otherwise it is that
     * childTaskId when there is exactly one child, or the parent's server id, with -1 as the
     * fallback. The event's child id is -1 when parent attachments are requested.
     */
    fun openAttachmentsList(parentAttachments: Boolean) {
        val role = taskInfo.value?.manualTask?.role
        val childTaskId = if (role == RoleE.EXECUTOR) {
            taskInfo.value?.manualTask?.childTaskId ?: -1L
        } else {
            if (taskInfo.value?.manualTask?.totalCount == 1L) {
                taskInfo.value?.manualTask?.childTaskId
            } else taskInfo.value?.manualTask?.serverId
        }
        _openAttachmentsList.call(
            OpenAttachmentsListEvent(
                parentTaskId = parentTaskId,
                childTaskId = if (parentAttachments) -1 else this@ExecutorsTaskViewModel.childTaskId,
                uiId = childTaskId ?: -1L
            )
        )
    }

    /**
     * The scope is not tied to viewModelScope, so the comment save is not cancelled when the view
     * model is cleared.
     */
    fun onStop() {

        CoroutineScope(Dispatchers.IO).launch {
            val attributes = getAnalyticsAttributes(false)
            saveComment(attributes)
        }
    }

    /**
     * The stream is copied to a file only to read the video's size, and the copy is removed before
     * continuing. The original URI is what gets stored. When the size is unknown, the video is
     * accepted.
     */
    fun attachVideoFromCamera(videoUri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            val file = videoUri
                .run {
                    context.contentResolver
                        .openInputStream(this)
                }
                .let {
                    VideoUtil.inputStreamToFile(context, it)
                }

            // Videos of 2 GB and more are rejected
            VideoUtil.getVideoParameters(context, file)
                .sizeBytes?.let { size ->
                    if (size >= 2E9f) {
                        _videoSizeCheck.postValue(
                            Event(
                                VideoSizeCheckEvent(
                                    FileUtils.convertBytesToGb(
                                        2E9f
                                    )
                                )
                            )
                        )
                        context.deleteFile(file.name)
                        return@launch
                    }

                } ?: Unit
            context.deleteFile(file.name)
            with(taskAttachmentsRepo) {
                addVideo(childTaskId, videoUri.toString(), true)
            }

            // Attachment sync is enqueued on the main thread after the video is stored.
            withContext(Dispatchers.Main) {
                enqueueAllAttachments()
            }
        }
    }

    /**
     * Runs the gallery import on IO.
     */
    fun attachVideoFromGallery(paths: List<String>) {
        viewModelScope.launch(Dispatchers.IO) {
            attachGalleryVideos(paths)
        }
    }

    /**
     * Deletion runs on IO through the repository.
     */
    fun deleteProcessingVideo(videoOfflineAttachment: VideoOfflineAttachment) {
        viewModelScope.launch(Dispatchers.IO) {
            taskAttachmentsRepo.deleteProcessingVideo(videoOfflineAttachment)
        }
    }

    /**
     * Resets the upload in the repository and then enqueues sync of all attachments, so the video
     * is picked up again.
     */
    fun restartVideoUpload(videoOfflineAttachment: VideoOfflineAttachment) {
        viewModelScope.launch(Dispatchers.IO) {
            taskAttachmentsRepo.reloadUpload(videoOfflineAttachment)
            SyncManager.enqueue(BaseSyncManager.SyncRequest.AllAttachments)
        }
    }

    /**
     * Line breaks become <br>: "a\nb" is stored as "a<br>b".
     */
    fun updateComment(comment: String) {
        tempComment = comment.replace("\n", "<br>")
    }

    /**
     * Starts only when the last child emission showed an OPEN status.
     */
    fun checkAndStartTask() {
        if (!isTaskStarted) startTask()
    }

    /**
     * Returns an empty map until taskInfo has a value. With withFiles, the unsaved comment and the
     * counter's first value are added, each as an empty string when absent.
     */
    fun getAnalyticsAttributes(withFiles: Boolean): Map<Analytics.Attribute, String?> {
        return taskInfo.value?.let {
            mutableMapOf(
                Analytics.Attribute.taskId to it.manualTask.serverId.toString(),
                Analytics.Attribute.taskName to it.manualTask.description,
                Analytics.Attribute.statusName to it.manualTask.status.toString(),
                Analytics.Attribute.taskTypeName to it.manualTask.type.toString(),
            ).apply {
                if (withFiles) {
                    put(Analytics.Attribute.commentText, tempComment.orEmpty())
                    put(
                        Analytics.Attribute.attachments,
                        _responsibleAttachmentCounter.value?.first?.toString().orEmpty()
                    )
                }
            }
        } ?: mutableMapOf()
    }

    /**
     * Opens chat details only when a chat exists for this child and it has both a task id and a
     * name. isExecutor comes from the parent's role.
     */
    fun openComments() {
        viewModelScope.launch {
            getChatIdByResponseId(childTaskId)?.let { chat ->
                if (chat.taskId != null && chat.taskName != null) {
                    val task = taskRepo.getManualTask(parentTaskId)
                    val chatSource = ChatListFragment.ChatsSource.TaskId(
                        taskId = chat.taskId!!,
                        responseId = chat.responseId,
                        taskType = ChatListFragment.TypeTask.TASK,
                        name = chat.taskName!!,
                        isExecutor = task?.role == "EXECUTOR"
                    )
                    _openChatDetailsEvent.call(
                        DataOpenChatDetails(
                            chat.id,
                            chatSource
                        )
                    )
                }
            }
        }
    }

    /**
     * The fully qualified name calls the package-level function, because inside the class an
     * unqualified openDelegationFragment would resolve to this member.
     */
    fun openDelegationFragment(isProhibitionAction: Boolean = false) {
        viewModelScope.launch {
            com.lorrelix.checklist.ui.tasks.executorsTask.openDelegationFragment(isProhibitionAction, this@ExecutorsTaskViewModel)
        }
    }

    /**
     * Copies the picked documents on IO. The callbacks receive this view model to continue on
     * success or to show an error.
     */
    fun sendFilesAttachments(files: List<DocumentFile>) {
        viewModelScope.launch(Dispatchers.IO) {
            FileUtils.copyFilesToExternalDir(
                context = context,
                files = files, onSuccess = FileAttachmentsCallback(this@ExecutorsTaskViewModel),
                onError = UnknownErrorToastLauncher(this@ExecutorsTaskViewModel)
            )
        }
    }

    /**
     * Same preparation as addFiles, but posts AddAttachmentEvent carrying the requested attachment
     * type.
     */
    fun clickToImageGallery(type: TypeAttachment) {
        if (childTask.value?.status == TaskState.CLOSED) {
            return
        }
        val uri = context.filesDir.toString() + "/$${UUID.randomUUID()}" + ".mp4"
        val videoFile = File(uri)
        val photoFile = PhotoUtil.generatedPhoto("").file
        val uriVideo = FileProvider.getUriForFile(
            context,
            "com.lorrelix.qvalon.md.fileprovider",
            videoFile
        )

        Analytics.log(
            Analytics.Event.tasksInfoScreen_addFile_adding,
            hashMapOf(
                Analytics.Attribute.fileUri to photoFile.path,
                Analytics.Attribute.responseId to childTaskId.toString(),
                Analytics.Attribute.taskId to parentTaskId.toString()

            )
        )
        _addAttachmentEvent.postValue(
            Event(
                AddAttachmentEvent(
                    photoFile,
                    uriVideo,
                    isGalleryProhibited,
                    childTaskId,
                    videoAttachmentsEnabled,
                    type
                )
            )
        )
    }

    /**
     * Returns when the parent is not loaded. It starts the task only when the parent is not
     * IN_PROGRESS and no start is already pending, and it sets the flag so startTask opens the
     * add-files dialog afterwards.
     */
    fun startTaskForAttachments() {
        val status = taskInfo.value?.manualTask?.status ?: return

        if (taskInfo.value?.manualTask?.status !== TaskState.IN_PROGRESS && !isStartAttachments) {
            isStartAttachments = true
            startTask()
        }
    }

    companion object {
        private const val TAG = "ExecutorsTaskViewModel"
    }

}
