/*
 * Backs the manual task creation screen: it holds every form value (type, survey template,
 * deadline and end time, planned date and time, executors, observers, priority, notifications,
 * attachments and their limit) in LiveData, and exposes one-shot Event streams that tell the
 * fragment which picker or screen to open. User actions call setters or select methods that update
 * those values and clear matching error flags. createTask first clears all errors, then validates
 * in a fixed order, then combines the dates with their time offsets and hands everything to
 * createTaskFlow, whose result is routed through createTaskResult. closeFragment merges the
 * attachment-upload outcome with the pending offline videos so the screen knows when it may close.
 */
package com.lorrelix.checklist.ui.task.createTask

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.dao.tasks.TaskPriorityDao
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.ext.viewModelScopeIO
import com.lorrelix.checklist.core.model.db.tasks.VideoOfflineAttachment
import com.lorrelix.checklist.core.net.model.Survey
import com.lorrelix.checklist.core.net.model.UserLevel
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.FileUtils
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.manualTasks.CreateTaskHelper
import com.lorrelix.checklist.manualTasks.event.AttachmentsUploaded
import com.lorrelix.checklist.manualTasks.event.VideoSizeCheckEvent
import com.lorrelix.checklist.model.Filter
import com.lorrelix.checklist.model.TaskExecutors
import com.lorrelix.checklist.model.TaskNotification
import com.lorrelix.checklist.repository.TaskRepository
import com.lorrelix.checklist.ui.task.createTask.CreateTaskAttachmentAdapter.Attachment
import com.lorrelix.checklist.ui.task.createTask.CreateTaskAttachmentAdapter.AttachmentType
import com.lorrelix.checklist.ui.task.createTask.CreateTaskFragment.AddAttachment
import com.lorrelix.checklist.ui.task.createTask.CreateTaskFragment.TaskDeadline
import com.lorrelix.checklist.ui.task.createTask.CreateTaskFragment.TaskPlanned
import com.lorrelix.checklist.ui.task.createTask.CreateTaskFragment.TaskRemind
import com.lorrelix.checklist.ui.task.createTask.CreateTaskFragment.TaskType
import com.lorrelix.checklist.ui.task.createTask.CreateTaskFragment.ValidateField
import com.lorrelix.checklist.ui.task.selectUsers.SelectUsersFragment
import com.lorrelix.checklist.util.MediatorProxy
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.VideoUtil
import com.lorrelix.checklist.util.call
import java.io.File
import java.util.Calendar
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.SECOND
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Most form state is mutable LiveData with a private underscore field and a public read-only view;
 * fields marked internal are also written by helper lambdas that receive this instance.
 */
class CreateTaskViewModel(internal val context: Context, internal val interactor: CreateTaskInteractor, internal val systemPropertyRepo: SystemPropertyRepo, private val taskRepo: TaskRepository, tenantPropertyRepo: TenantPropertyRepo, internal val taskPriorityDao: TaskPriorityDao) : ViewModel() {

    /**
     * Set from the upload message in closeFragment(msg) and read by the closeFragment mediator
     * when it builds its Triple.
     */
    var taskId: Int? = null

    /**
     * Read once at construction, so a later settings change is not reflected in this instance.
     */
    val isSystemCameraEnabled = AppSettings.getInstance(context).systemCameraEnabled

    /**
     * Read once at construction; a missing property counts as disabled, and the value is passed to
     * the attachment picker.
     */
    val videoAttachmentsEnabled = systemPropertyRepo.getBooleanProperty("system.videoAttachments.enabled") ?: false

    /**
     * Only "YES" maps to true; a missing property maps to false.
     */
    val allowStartTaskBeforePlannedDate: LiveData<Event<Boolean>> =
        systemPropertyRepo.getStringPropertyAsLiveData("task.manual.default.allowStartTaskBeforePlannedDate")
            .map { value -> value.toEvent() }


    /**
     * The liveData builder only starts emitting once the value is observed.
     */
    val isPhotoReportsEnabled = liveData {
        emitPhotoReportsEnabled(tenantPropertyRepo, this@CreateTaskViewModel)
    }

    /**
     * Records where each picked video came from: camera videos are keyed by the Uri string and map
     * to true, other videos are keyed by the Uri path and map to false or null.
     */
    internal val videoAttachments = HashMap<String, Boolean?>()

    /**
     * Videos still waiting to upload; an empty or null list is what lets closeFragment report that
     * nothing is pending.
     */
    internal val videoOfflineAttachments: LiveData<List<VideoOfflineAttachment>> = interactor.getUploadingVideo()

    private val _taskType = MutableLiveData<TaskType>(TaskType.Common)
    val taskType: LiveData<TaskType> = _taskType

    private val _openSurveyTemplateEvent = MutableLiveData<Event<Unit>>()
    val openSurveyTemplateEvent: LiveData<Event<Unit>> = _openSurveyTemplateEvent

    private val _surveyTemplate = MutableLiveData<Survey.Template?>(null)
    val surveyTemplate: LiveData<Survey.Template?> = _surveyTemplate

    /**
     * The deadline date is always midnight of the chosen day, and any end time is kept separately
     * in _taskEndTime and added at validation and creation.
     */
    private val _taskDeadline = MutableLiveData<Pair<TaskDeadline, Date>>(createTomorrowDeadline())
    val taskDeadline: LiveData<Pair<TaskDeadline, Date>> = _taskDeadline

    /**
     * Starts at midnight today; like the deadline, the planned time of day is added later from
     * _plannedTime.
     */
    private val _setPlannedDate = MutableLiveData<Pair<TaskPlanned, Date>>(createToday())
    val setPlannedDate: LiveData<Pair<TaskPlanned, Date>> = _setPlannedDate

    /**
     * Unit asks the fragment to show the date picker and null hides it, so cancelDatePicker must
     * be called when the picker closes.
     */
    private val _openCalendar = MutableLiveData<Unit?>()
    val openCalendar: LiveData<Unit?> = _openCalendar

    /**
     * Holds a value while the attachment picker is shown and is reset to null by
     * cancelAttachmentPicker.
     */
    private val _openAttachmentPicker = MutableLiveData<AddAttachment?>()
    val openAttachmentPicker: LiveData<AddAttachment?> = _openAttachmentPicker

    /**
     * Starts with one default Attachment entry, and addAttachments only appends to the list that
     * is present.
     */
    internal val _attachments =
        MutableLiveData<List<CreateTaskAttachmentAdapter.Attachment>>(mutableListOf(CreateTaskAttachmentAdapter.Attachment()))
    val attachments: LiveData<List<Attachment>> = _attachments

    private val _openFilePicker = MutableLiveData<Event<Unit>>()
    val openFilePicker: LiveData<Event<Unit>> = _openFilePicker

    private val _openGalleryImagePickerEvent = MutableLiveData<Event<Unit>>()
    val openGalleryImagePickerEvent: LiveData<Event<Unit>> = _openGalleryImagePickerEvent

    private val _openGalleryVideoPickerEvent = MutableLiveData<Event<Unit>>()
    val openGalleryVideoPickerEvent: LiveData<Event<Unit>> = _openGalleryVideoPickerEvent

    private val _openPhotoCameraEvent = MutableLiveData<Event<Unit>>()
    val openPhotoCameraEvent: LiveData<Event<Unit>> = _openPhotoCameraEvent

    private val _openVideoCameraEvent = MutableLiveData<Event<Unit>>()
    val openVideoCameraEvent: LiveData<Event<Unit>> = _openVideoCameraEvent

    private val _showToastEvent = MutableLiveData<Event<Int>>()
    val showToastEvent: LiveData<Event<Int>> = _showToastEvent

    private val _openExecutorScreenEvent = MutableLiveData<Event<TaskExecutors?>>()
    val openExecutorScreenEvent: LiveData<Event<TaskExecutors?>> = _openExecutorScreenEvent

    private val _openPriorityScreenEvent = MutableLiveData<Event<PriorityShow?>>()
    val openPriorityScreenEvent: LiveData<Event<PriorityShow?>> = _openPriorityScreenEvent

    internal val _priority = MutableLiveData<PriorityShow?>()
    val priority: LiveData<PriorityShow?> = _priority

    private val _executors = MutableLiveData<TaskExecutors?>()
    val executors: LiveData<TaskExecutors?> = _executors

    private val _openObserverScreenEvent = MutableLiveData<Event<ExecutorsAndObservers>>()
    val openObserverScreenEvent: LiveData<Event<ExecutorsAndObservers>> = _openObserverScreenEvent

    private val _observers = MutableLiveData<TaskExecutors?>()
    val observers: LiveData<TaskExecutors?> = _observers

    private val _remindExecutors = MutableLiveData<Boolean>()
    val remindExecutors: LiveData<Boolean> = _remindExecutors

    private val _plannedDate = MutableLiveData<Boolean>()
    val plannedDate: LiveData<Boolean> = _plannedDate

    /**
     * The first value is whether the extra parameters are expanded and the second is the current
     * task type, so the view can decide what to show from a single value.
     */
    private val _additionalParamsExpanded = MutableLiveData<Pair<Boolean, TaskType>?>(Pair(false, TaskType.Common))
    val additionalParamsExpanded: LiveData<Pair<Boolean, TaskType>?> = _additionalParamsExpanded

    private val _requiredAttachments = MutableLiveData(false)
    val requiredAttachments: LiveData<Boolean> = _requiredAttachments

    /**
     * Limit of attachments; the increment and decrement methods keep it between 1 and 99, and a
     * null value turns all three count methods into no-ops.
     */
    private val _countAttachments = MutableLiveData<Int?>(1)
    val countAttachments: LiveData<Int?> = _countAttachments

    private val _surveyTemplateError = MutableLiveData(false)
    val surveyTemplateError: LiveData<Boolean> = _surveyTemplateError

    private val _taskNameError = MutableLiveData(false)
    val taskNameError: LiveData<Boolean> = _taskNameError

    private val _executorsError = MutableLiveData(false)
    val executorsError: LiveData<Boolean> = _executorsError

    private val _observersError = MutableLiveData(false)
    val observersError: LiveData<Boolean> = _observersError

    private val _taskEndTimeError = MutableLiveData(false)
    val taskEndTimeError: LiveData<Boolean> = _taskEndTimeError

    private val _taskPlannedDateError = MutableLiveData(false)
    val taskPlannedDateError: LiveData<Boolean> = _taskPlannedDateError

    private val _taskPlannedTimeError = MutableLiveData(false)
    val taskPlannedTimeError: LiveData<Boolean> = _taskPlannedTimeError

    private val _focusViewEvent = MutableLiveData<Event<ValidateField>>()
    val focusViewEvent: LiveData<Event<ValidateField>> = _focusViewEvent

    private val _taskNotifications: MutableLiveData<List<TaskNotification>?> =
        MutableLiveData(null)
    val taskNotifications: LiveData<List<TaskNotification>?> = _taskNotifications

    private val _openTaskNotificationsEvent =
        MutableLiveData<Event<List<TaskNotification>?>>()
    val openTaskNotificationsEvent: LiveData<Event<List<TaskNotification>?>> =
        _openTaskNotificationsEvent

    /**
     * createTask replaces the source of this proxy on each valid submit, so observers of
     * createTaskResult follow only the most recent creation flow.
     */
    private val _createTaskResult = MediatorProxy<Result<Unit>?>()
    val createTaskResult: LiveData<Result<Unit>?> = _createTaskResult.mediatorLiveData

    internal val _attachmentsUploadedSuccess = MutableLiveData(false)

    private val _videoSizeCheck = MutableLiveData<Event<VideoSizeCheckEvent>>()
    val videoSizeCheck: LiveData<Event<VideoSizeCheckEvent>> = _videoSizeCheck

    /**
     * Emits Triple(upload succeeded, no offline videos pending, taskId) whenever either source
     * changes.
     */
    val closeFragment = MediatorLiveData<Triple<Boolean, Boolean, Int?>>()

    val surveyEnabled = interactor.getSurveyEnabled().asLiveData()

    val confirmationSignatureEnabled = interactor.getConfirmationSignatureEnabled().asLiveData()

    /**
     * Hour and minute mirrors let the time picker reopen on the last chosen values.
     */
    private val _taskEndTimeHour = MutableLiveData(0)
    val taskEndTimeHour: LiveData<Int> = _taskEndTimeHour
    private val _taskEndTimeMinute = MutableLiveData(0)
    val taskEndTimeMinute: LiveData<Int> = _taskEndTimeMinute

    /**
     * Stored as milliseconds from midnight; for example 14:30 is 52_200_000, which the formatter
     * turns back into 52_200_000 / 3_600_000 = 14 hours and a remainder of 1_800_000 / 60_000 = 30
     * minutes, shown as "14:30", or an empty string when no time is set.
     */
    private val _taskEndTime = MutableLiveData<Long?>(null)
    val taskEndTime: LiveData<String> = _taskEndTime.map { time ->
        time?.let { "%02d:%02d".format(it / 3_600_000L, it % 3_600_000L / 60_000L) } ?: ""
    }

    private val _plannedTimeHour = MutableLiveData(0)
    val plannedTimeHour: LiveData<Int> = _plannedTimeHour
    private val _plannedTimeMinute = MutableLiveData(0)
    val plannedTimeMinute: LiveData<Int> = _plannedTimeMinute

    /**
     * Same encoding as _taskEndTime: milliseconds from midnight, or null when no planned time is
     * chosen.
     */
    private val _plannedTime = MutableLiveData<Long?>(null)
    val plannedTime: LiveData<String> = _plannedTime.map { time ->
        time?.let { "%02d:%02d".format(it / 3_600_000L, it % 3_600_000L / 60_000L) } ?: ""
    }

    /**
     * Missing property means false; the value is fetched when the LiveData is first observed.
     */
    val withManyExecutorsEnabled = liveData {
        emit(systemPropertyRepo.getBooleanProperty("task.manual.withManyExecutors.defaultValue") ?: false)
    }

    internal val _taskDelegationEnabled = MutableLiveData(false)
    val taskDelegationEnabled: LiveData<Boolean> = _taskDelegationEnabled

    init {
        closeFragment.apply {
            // Reads the pending video list at the moment the upload result arrives, so both
            // sources must be current for the Triple to be correct.
            addSource(_attachmentsUploadedSuccess) { success ->
                value = Triple(success, videoOfflineAttachments.value.isNullOrEmpty(), taskId)
            }
            addSource(videoOfflineAttachments) { videos ->
                value = Triple(_attachmentsUploadedSuccess.value ?: false, videos.isNullOrEmpty(), taskId)
            }
        }
        // Defaults are loaded in the background on the IO scope, so form values may change shortly
        // after the ViewModel is created.
        viewModelScopeIO.launch(block = { LoadTaskDefaultsLambda(tenantPropertyRepo, this@CreateTaskViewModel)() })
    }

    /**
     * The error flag is cleared at once while the time values are posted, so they reach observers
     * on a later main-thread pass. For 9 and 5 the stored offset is 9 × 3_600_000 + 5 × 60_000 =
     * 32_700_000.
     */
    fun selectEndTime(hours: Int, minutes: Int) {
        _taskEndTimeError.value = false
        _taskEndTimeHour.postValue(hours)
        _taskEndTimeMinute.postValue(minutes)
        _taskEndTime.postValue(Date(hours * 3_600_000L + minutes * 60_000L).time)
    }

    /**
     * Choosing the same type again does nothing; a real change keeps the expanded flag, records
     * the new type and drops any chosen survey template because it belongs to the previous type.
     */
    fun selectType(type: TaskType) {
        if (_taskType.value != type) {
            this._additionalParamsExpanded.value?.let {
                _additionalParamsExpanded.value = Pair(it.first, type)
            }
            setSurveyTemplate(null)
            _taskType.value = type
        }
    }

    fun chooseSurveyTemplate() {
        call(_openSurveyTemplateEvent)
    }

    /**
     * Only a non-null template clears the survey error; setting null leaves the flag as it was.
     */
    fun setSurveyTemplate(template: Survey.Template?) {
        _surveyTemplate.value = template
        template?.let { _surveyTemplateError.value = false }
    }

    /**
     * Tomorrow and the day after are computed immediately, while Other only opens the calendar and
     * waits for the dated overload below.
     */
    fun selectDeadline(deadline: TaskDeadline) {
        when (deadline) {
            is TaskDeadline.Tomorrow -> _taskDeadline.value = createTomorrowDeadline()
            is TaskDeadline.DayAfterTomorrow -> _taskDeadline.value = createDayAfterTomorrowDeadline()
            is TaskDeadline.Other -> _openCalendar.value = Unit
        }
    }

    /**
     * Called from the date picker; month follows Calendar's zero-based numbering.
     */
    fun selectDeadline(year: Int, month: Int, dayOfMonth: Int) {
        _taskDeadline.value = createAnotherDeadline(year, month, dayOfMonth)
    }

    fun selectPlannedDate(year: Int, month: Int, dayOfMonth: Int) {
        _setPlannedDate.value = createAnotherPlanned(year, month, dayOfMonth)
    }

    fun cancelDatePicker() {
        _openCalendar.value = null
    }

    fun showAttachmentPicker() {
        _openAttachmentPicker.value = AddAttachment(videoAttachmentsEnabled)
    }

    fun cancelAttachmentPicker() {
        _openAttachmentPicker.value = null
    }

    fun showFilePicker() {
        _openFilePicker.value = Unit.toEvent()
    }

    /**
     * Attachments already in the list, by equality, are skipped, and nothing is posted when every
     * item is a duplicate. If the current list is null the call does nothing.
     */
    fun addAttachments(attachments: List<Attachment>) {
        this._attachments.value?.let { list ->
            val newUniqueList = attachments.filter { !list.contains(it) }
            if (newUniqueList.isNotEmpty()) {
                val updatedList = arrayListOf<Attachment>().apply {
                    addAll(list)
                    addAll(newUniqueList)
                }
                this._attachments.value = updatedList
            }
        }
    }

    /**
     * Files are copied on the IO dispatcher, and the callbacks post rather than set because they
     * may run off the main thread. On success the copies are appended as FileType attachments to
     * the current list.
     */
    fun addExternalFiles(attachments: List<DocumentFile>) {
        viewModelScope.launch(Dispatchers.IO) {
            FileUtils.copyFilesToExternalDir(
                context,
                attachments,
                { copiedFiles ->
                    _attachments.postValue(_attachments.value.orEmpty() + copiedFiles.map { Attachment(AttachmentType.FileType, File(it)) })
                },
                {
                    // Posting the unchanged list makes observers redraw with the same list before
                    // the error is shown.
                    _attachments.postValue(_attachments.value)
                    ShowUnknownErrorOnMainLambda(this@CreateTaskViewModel)()
                }
            )
        }
    }

    /**
     * Sizes of 2E9 bytes or more are rejected: the size event is posted, the file is deleted by
     * name through Context.deleteFile, and false is returned. A null size is accepted.
     */
    internal fun validateVideoSize(videoFile: File?, videoSize: Float?): Boolean {
        return if (videoSize != null && videoSize >= 2E9f) {
            _videoSizeCheck.postValue(
                VideoSizeCheckEvent(FileUtils.convertBytesToGb(2E9f)).toEvent()
            )
            videoFile?.name?.run(context::deleteFile)
            false
        } else true
    }

    /**
     * The source is recorded before any file work starts, so videoAttachments gains an entry even
     * when the video is later rejected for size.
     */
    fun attachVideo(videoUri: Uri, fromCamera: Boolean?) {
        if (fromCamera == true) {
            videoAttachments[videoUri.toString()] = fromCamera
        } else
            videoUri.path?.let { videoPath -> videoAttachments[videoPath] = fromCamera }

        viewModelScope.launch {
            val videoFile = when (fromCamera) {
                true -> {
                    // The stream is copied to a file and the video parameters are read on the IO
                    // dispatcher, off the calling thread.
                    withContext(Dispatchers.IO) {
                        // Camera videos arrive as a content Uri, so the stream is first copied to
                        // a local file before its parameters can be read.
                        val stream = context.contentResolver.openInputStream(videoUri)
                        val file = VideoUtil.inputStreamToFile(context, stream)
                        val videoParams = VideoUtil.getVideoParameters(context, file)

                        if (validateVideoSize(file, videoParams.sizeBytes))
                            CreateTaskAttachmentAdapter.Attachment(
                                attachmentType = AttachmentType.VideoType(
                                    true,
                                    videoParams.duration
                                ), file = file
                            )
                        else null
                    }
                }

                else -> videoUri.path?.let { videoPath ->
                    withContext(Dispatchers.IO) {
                        // Non-camera videos are opened directly from the Uri path; a Uri without a
                        // path yields no attachment at all.
                        val file = File(videoPath)
                        val videoParams = VideoUtil.getVideoParameters(context, file)

                        if (validateVideoSize(file, videoParams.sizeBytes))
                            CreateTaskAttachmentAdapter.Attachment(
                                attachmentType = AttachmentType.VideoType(
                                    false,
                                    videoParams.duration
                                ), file = file
                            )
                        else null
                    }
                }
            }
            // This runs back on the ViewModel's main-scope dispatcher after withContext, so
            // addAttachments can set the LiveData directly.
            videoFile?.let {
                addAttachments(listOf(it))
            }
        }
    }

    /**
     * Removes every entry equal to the given attachment and does nothing when the list is null.
     */
    fun deleteAttachment(attachment: Attachment) {
        this._attachments.value?.filter { it != attachment }?.toMutableList()?.let {
            this._attachments.value = it
        }
    }

    fun showGalleryPicker(isVideo: Boolean) {
        call(if (isVideo) _openGalleryVideoPickerEvent else _openGalleryImagePickerEvent)
    }

    fun showPhotoCameraScreen() {
        call(_openPhotoCameraEvent)
    }

    fun showVideoCameraScreen() {
        call(_openVideoCameraEvent)
    }

    fun showToast(@StringRes resId: Int) {
        _showToastEvent.value = resId.toEvent()
    }

    fun showExecutorScreen() {
        // Passes the current selection, possibly null, so the executor screen can open with it
        // preselected.
        _openExecutorScreenEvent.value = _executors.value.toEvent()
    }

    fun showPriorityScreen() {
        _openPriorityScreenEvent.value = _priority.value.toEvent()
    }

    /**
     * The observer picker is limited to the chosen executors plus the current user, as supplied by
     * the interactor; with no executors an empty id list is passed.
     */
    fun showObserverScreen() {
        val filter = Filter(
            _userIds = interactor.getExecutorsWithCurrentUser(this._executors.value?.getSelectedUserIds()
                ?: listOf()).toMutableList(),
            _isShowAdminInUsers = false
        )

        // The level and business-direction filters are offered only for company executors.
        val isFilterEnabled = this._executors.value?.executorRole == UserLevel.COMPANY
        val config = SelectUsersFragment.Config(
            isHideSelectLevel = !isFilterEnabled,
            isHideBusinessDirections = !isFilterEnabled
        )
        call(
            _openObserverScreenEvent, ExecutorsAndObservers(
                this._executors.value,
                this._observers.value,
                filter,
                config
            )
        )
    }

    /**
     * Any change of executors drops the chosen observers, because they were picked from the
     * previous executor set. The error is cleared and the yourself-role check runs only for a
     * non-empty selection.
     */
    fun setExecutors(executors: TaskExecutors?) {
        this._executors.value = executors
        this._observers.value = null

        if (executors?.isEmpty() == false) {
            _executorsError.value = false
            if (executors.isUserOnYourselfRole()) setDefaultNotificationsListForYourself()
        }
    }

    /**
     * Replaces any notifications the user already set with the interactor's defaults.
     */
    private fun setDefaultNotificationsListForYourself() {
        _taskNotifications.value = interactor.getDefaultTaskNotificationsForYourself()
    }

    fun setPriority(priority: PriorityShow?) {
        this._priority.value = priority
    }

    fun setObservers(observers: TaskExecutors?) {
        this._observers.value = observers
        if (observers?.isEmpty() == false) {
            _observersError.value = false
        }
    }

    /**
     * Setting only on change avoids waking observers for a value they already hold.
     */
    fun setRemindExecutors(remind: Boolean) {
        if (this._remindExecutors.value != remind)
            this._remindExecutors.value = remind
    }

    fun setPlannedDateTime(remind: Boolean) {
        if (this._plannedDate.value != remind)
            this._plannedDate.value = remind
    }

    fun switchAdditionalParamsVisible() {
        this._additionalParamsExpanded.value?.run {
            this@CreateTaskViewModel._additionalParamsExpanded.value = Pair(!this.first, this.second)
        }
    }

    fun setRequiredAttachments(isSet: Boolean) {
        if (this._requiredAttachments.value != isSet)
            this._requiredAttachments.value = isSet
    }

    /**
     * Resets to 0, a value decAttachmentCount cannot reach; the next increment from 0 gives 1.
     */
    fun resetAttachmentCount() {
        if (this._countAttachments.value != null)
            this._countAttachments.value = 0
    }

    fun incAttachmentCount() {
        val count = this._countAttachments.value
        if (count != null && count < 99)
            this._countAttachments.value = count + 1
    }

    fun decAttachmentCount() {
        val count = this._countAttachments.value
        if (count != null && count > 1)
            this._countAttachments.value = count - 1
    }

    /**
     * Only clears the error; an empty name is flagged later, by validate.
     */
    fun taskNameChanged(taskName: String) {
        if (taskName.length > 0) {
            this._taskNameError.value = false
        }
    }

    fun openTaskNotificationsScreen() {
        this._openTaskNotificationsEvent.value = this._taskNotifications.value.toEvent()
    }

    fun setTaskNotifications(notifications: List<TaskNotification>) {
        this._taskNotifications.value = notifications
    }

    /**
     * Nothing is sent when validation fails or when the type, deadline, attachment limit,
     * attachment list or executors are null; in that case the previous result source stays in
     * place.
     */
    fun createTask(
        taskName: String,
        taskDescription: String,
        selectedReminder: TaskRemind?,
        requiredComment: Boolean,
        denyLoadPhotoGallery: Boolean,
        requiredApproval: Boolean,
        requiredSignature: Boolean,
        attachmentsRequired: Boolean,
        delegateTask: Boolean,
        isOnlyTaskComplete: Boolean,
        cbProhibitStart: Boolean,
        isSelectPlanned: Boolean
    ) {
        // Errors are cleared first so that only the single failure found by validate stays
        // flagged.
        clearErrors()
        if (validate(taskName, isSelectPlanned)) {
            val taskType = this._taskType.value
            val surveyTemplate = this._surveyTemplate.value
            // The deadline is midnight of the chosen day plus the end-time offset; tomorrow 00:00
            // plus 52_200_000 gives tomorrow 14:30. Without an end time the deadline stays at
            // midnight and isDeadlineAvaliable is false.
            val deadline = this._taskDeadline.value?.second?.run { this.time.plus(_taskEndTime.value ?: 0) }
            val notifications = this._taskNotifications.value
            val attachmentsLimit = this._countAttachments.value
            val executors = this._executors.value
            val observers = this._observers.value
            val attachments = this._attachments.value
            val isDeadlineAvaliable = _taskEndTime.value != null
            val priorityIndex = this._priority.value?.id ?: -1

            // Built like the deadline but only when planning is selected, otherwise planned is
            // null.
            val planned = if (isSelectPlanned) _setPlannedDate.value?.second
                ?.run { this.time
                    .plus(_plannedTime.value ?: 0) } else null

            // Null tells the flow that planning is off; true or false says whether a planned time
            // of day was chosen.
            val isPlanned = if (isSelectPlanned) {
                _plannedTime.value != null
            } else {
                null
            }


            if (taskType != null && deadline != null && attachmentsLimit != null && attachments != null && executors != null) {
                _createTaskResult.source = CreateTaskResultFlow(
                        createTaskFlow(
                            0,
                            taskType,
                            surveyTemplate,
                            taskName,
                            taskDescription,
                            deadline,
                            notifications,
                            selectedReminder,
                            attachmentsRequired,
                            attachmentsLimit,
                            requiredComment,
                            requiredSignature,
                            denyLoadPhotoGallery,
                            executors,
                            observers,
                            attachments,
                            requiredApproval,
                            isDeadlineAvaliable,
                            delegateTask,
                            isOnlyTaskComplete,
                            priorityIndex,
                            planned,
                            cbProhibitStart,
                            isPlanned
                        ), this
                    ).map { result -> result }.asLiveData()
            }
        }
    }

    /**
     * Clears the last result so observers stop reacting to it, while the proxy's source is left
     * unchanged.
     */
    fun cancelCreateTask() {
        _createTaskResult.mediatorLiveData.value = null
    }

    /**
     * The helper singleton outlives this ViewModel, so its state is cleared here when the screen's
     * scope ends.
     */
    override fun onCleared() {
        super.onCleared()
        CreateTaskHelper.getInstance().clear()
    }

    private fun clearErrors() {
        this._surveyTemplateError.value = false
        this._taskNameError.value = false
        this._executorsError.value = false
        this._observersError.value = false
        this._taskEndTimeError.value = false
        this._taskPlannedDateError.value = false
        this._taskPlannedTimeError.value = false
    }


    /**
     * Checks run in a fixed order and stop at the first failure, which sets that field's error
     * flag and a focus event: survey template, name, executors, end time, then planned date. Only
     * one error is flagged per call.
     */
    private fun validate(taskName: String, isSelectPlanned: Boolean): Boolean {
        when {
            _taskType.value == TaskType.Survey && _surveyTemplate.value == null -> {
                _surveyTemplateError.value = true
                _focusViewEvent.value = ValidateField.SurveyTemplate.toEvent()
                return false
            }

            taskName.length == 0 -> {
                _taskNameError.value = true
                _focusViewEvent.value = ValidateField.TaskName.toEvent()
                return false
            }

            _executors.value == null || (_executors.value?.isEmpty() == true) -> {
                _executorsError.value = true
                _focusViewEvent.value = ValidateField.Executors.toEvent()
                return false
            }

            !validateTaskEndTime() -> {
                _taskEndTimeError.value = true
                _focusViewEvent.value = ValidateField.TaskEndTime.toEvent()
                return false
            }

            // This check applies only when planning is selected and a deadline exists. A planned
            // moment equal to the deadline still passes.
            isSelectPlanned && _taskDeadline.value?.second != null -> {

                val plannedDate = _setPlannedDate.value?.second?.run { this.time.plus(_plannedTime.value ?: 0L) } ?: 0L
                // Without an end time the deadline is taken as 23:59 of the deadline day
                val endDate = _taskDeadline.value?.second?.run { this.time.plus(_taskEndTime.value ?: 86340000L) } ?: 0L

                val isValid = plannedDate <= endDate
                if (!isValid) {
                    showToast(R.string.warning_planned_date)
                    // These flags are posted while the focus event is set at once, so the focus
                    // can reach the view before the error flags do.
                    _taskPlannedDateError.postValue(true)
                    _taskPlannedTimeError.postValue(true)
                    _focusViewEvent.value = ValidateField.TaskPlannedDate.toEvent()
                }

                return isValid
            }

            else -> return true
        }
    }

    /**
     * Midnight at the start of the day after today, in the device's default time zone.
     */
    private fun createTomorrowDeadline(): Pair<TaskDeadline, Date> {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 1)
        calendar.set(HOUR_OF_DAY, 0)
        calendar.set(MINUTE, 0)
        calendar.set(SECOND, 0)
        val deadline = calendar.time
        return Pair(TaskDeadline.Tomorrow, deadline)
    }

    /**
     * Midnight at the start of the current day.
     */
    private fun createToday(): Pair<TaskPlanned, Date> {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 0)
        calendar.set(HOUR_OF_DAY, 0)
        calendar.set(MINUTE, 0)
        calendar.set(SECOND, 0)
        val plan = calendar.time
        return Pair(TaskPlanned.Today, plan)
    }

    private fun createDayAfterTomorrowDeadline(): Pair<TaskDeadline, Date> {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, 2)
        calendar.set(HOUR_OF_DAY, 0)
        calendar.set(MINUTE, 0)
        calendar.set(SECOND, 0)
        val deadline = calendar.time
        return Pair(TaskDeadline.DayAfterTomorrow, deadline)
    }

    /**
     * Sets date and time in one call; month uses Calendar's zero-based numbering, as delivered by
     * the date picker.
     */
    private fun createAnotherDeadline(year: Int, month: Int, dayOfMonth: Int): Pair<TaskDeadline, Date> {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth, 0, 0, 0)
        val deadline = calendar.time
        return Pair(TaskDeadline.Other, deadline)
    }

    private fun createAnotherPlanned(year: Int, month: Int, dayOfMonth: Int): Pair<TaskPlanned, Date> {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth, 0, 0, 0)
        val plan = calendar.time
        return Pair(TaskPlanned.Other, plan)
    }

    /**
     * Posts every value, so the end time reaches observers later; it can therefore be called from
     * any thread.
     */
    fun clearEndTime() {
        _taskEndTimeError.postValue(false)
        _taskEndTimeHour.postValue(0)
        _taskEndTimeMinute.postValue(0)
        _taskEndTime.postValue(null)
    }

    /**
     * Unlike clearEndTime, this leaves the planned-time error flag unchanged.
     */
    fun clearEndTimePlanned() {
        _plannedTimeHour.postValue(0)
        _plannedTimeMinute.postValue(0)
        _plannedTime.postValue(null)
    }

    /**
     * taskId is stored before the success flag is posted, so the mediator already sees the id when
     * it builds its Triple.
     */
    fun closeFragment(msg: AttachmentsUploaded) {
        taskId = msg.taskId
        with(_attachmentsUploadedSuccess) {
            postValue(msg.success)
        }
    }

    /**
     * No end time is always valid; otherwise the deadline day plus the offset must lie after the
     * current time, and a missing deadline date also passes.
     */
    private fun validateTaskEndTime(): Boolean {
        return with(_taskEndTime.value) {
            when (this) {
                null -> true
                else ->
                    _taskDeadline.value?.second?.let { it.time.plus(this) > System.currentTimeMillis() } ?: true
            }
        }
    }


    /**
     * Uses the same encoding as selectEndTime; for 8:15 the stored value is 8 × 3_600_000 + 15 ×
     * 60_000 = 29_700_000.
     */
    fun selectPlannedTime(hours: Int, minutes: Int) {
        val milliseconds = Date(hours * 3_600_000L + minutes * 60_000L).time
        _taskPlannedTimeError.value = false
        _plannedTimeHour.postValue(hours)
        _plannedTimeMinute.postValue(minutes)
        _plannedTime.postValue(milliseconds)
    }



    /**
     * Payload of the observer screen event: the current selections together with the user filter
     * and the picker configuration built in showObserverScreen.
     */
    data class ExecutorsAndObservers(
        val executors: TaskExecutors?,
        val observers: TaskExecutors?,
        val filter: Filter,
        val config: SelectUsersFragment.Config
    )

}
