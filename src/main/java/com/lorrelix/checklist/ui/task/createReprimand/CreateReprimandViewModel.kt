/*
 * Holds the state of the screen for writing a reprimand and turns that draft into a task. The
 * draft reprimand, its attachments and the selected store are stored in the database, and flows
 * collected in init copy them into one state flow. Node, remark, priority and deletion inputs
 * write to the database rather than to the state, so their changes reach the screen through those
 * flows. Creating the reprimand checks the draft, derives a deadline, a priority id and attachment
 * lists, and passes them to a task-creation flow whose result is exposed as LiveData. One-shot
 * messages go out through a channel, and closeFragment combines creation success with video upload
 * progress.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.repository.AccountRepo
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.data.dao.ShopAllDao
import com.lorrelix.checklist.core.data.dao.tasks.TaskPriorityDao
import com.lorrelix.checklist.core.ext.viewModelScopeIO
import com.lorrelix.checklist.core.model.ReprimandAttachments
import com.lorrelix.checklist.core.model.ReprimandInfo
import com.lorrelix.checklist.core.model.ReprimandSettings
import com.lorrelix.checklist.core.model.ShopAll
import com.lorrelix.checklist.core.model.db.tasks.VideoOfflineAttachment
import com.lorrelix.checklist.core.utils.FileUtils
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.AttachmentItem
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.AttachmentType
import com.lorrelix.checklist.ui.task.createTask.CreateTaskAttachmentAdapter
import com.lorrelix.checklist.ui.task.createTask.CreateTaskFragment
import com.lorrelix.checklist.ui.task.createTask.CreateTaskInteractor
import com.lorrelix.checklist.util.MediatorProxy
import com.lorrelix.checklist.util.Result
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Most collaborators are kept only for use during construction; the internal ones are shared with
 * the helper classes that receive this view model.
 */
class CreateReprimandViewModel(
    shopAllDao: ShopAllDao,
    appSettings: AppSettings,
    systemPropertyRepo: SystemPropertyRepo,
    internal val context: Application,
    private val accountRepo: AccountRepo,
    internal val interactor: CreateTaskInteractor,
    private val taskPriorityDao: TaskPriorityDao,
    internal val db: WrsDB
) : ViewModel() {

    /**
     * Internal rather than private so package-level helpers given this view model can reach it. It
     * starts with the high-priority icon until the collectors fill it in.
     */
    internal val _screenState = MutableStateFlow(
        CreateReprimandState(R.drawable.ic_priority_high, 3, null, null, null, null, emptyList(), false, null)
    )
    private val shopSelectedStateFlow: Flow<ShopAll?> = shopAllDao.getSelectedStoreAsync()
    /**
     * Nullable flow; when the DAO gives none, init skips collecting it and the state keeps its
     * initial reprimand values.
     */
    private val reprimandInfoStateFlow: Flow<ReprimandInfo?>? = db.reprimandInfoDao.getReprimand()
    private val reprimandAttachmentsStateFlow: Flow<List<ReprimandAttachments?>?>? =
        db.reprimandAttachmentsDao.getReprimandAttachments()

    val screenState: StateFlow<CreateReprimandState> = _screenState
    private val _createTaskResult = MediatorProxy<Result<Unit>>()
    val createTaskResult: LiveData<Result<Unit>> = _createTaskResult.mediatorLiveData
    val closeFragment = MediatorLiveData<Triple<Boolean, Boolean, Int>>()
    internal val _attachmentsUploadedSuccess = MutableLiveData(false)
    /**
     * Videos still uploading; this is one of the two sources that decide whether the screen may
     * close.
     */
    internal val videoOfflineAttachments: LiveData<List<VideoOfflineAttachment>> = interactor.getUploadingVideo()
    /**
     * The property is read as LiveData and turned into a flow, so it yields null until the
     * property is known.
     */
    val isLentaReplaceNameReprimands: Flow<Boolean?> =
        systemPropertyRepo.getBooleanPropertyAsLiveData("tasks.manual.reprimands.lentaReplaceName").asFlow()

    init {
        // The screen is closed only after the reprimand was created and every video attachment finished uploading
        closeFragment.apply {
            // Each source pairs its new value with the other's current one: the creation success
            // flag, whether no video is still uploading, and how many are.
            addSource(_attachmentsUploadedSuccess, UploadSuccessTripleSetter(this, this@CreateReprimandViewModel))
            addSource(videoOfflineAttachments, AttachmentsTripleSetter(this, this@CreateReprimandViewModel))
        }
        // The stored reprimand, the selected store and the attachments each feed the screen
        // state; a null attachment list is shown as empty.
        viewModelScope.launch { reprimandInfoStateFlow?.collect(ReprimandInfoCollector(this@CreateReprimandViewModel)) }
        viewModelScope.launch { shopSelectedStateFlow.collect(ShopCollector(this@CreateReprimandViewModel)) }
        viewModelScope.launch { reprimandAttachmentsStateFlow?.collect { list ->
            AttachmentsCollector(this@CreateReprimandViewModel).emit(list.orEmpty().filterNotNull())
        } }
    }

    private val _event = Channel<CreateReprimandEvents>()
    val event = _event.receiveAsFlow()

    val systemCameraEnabled = appSettings.systemCameraEnabled
    val videoAttachmentsEnabled = systemPropertyRepo.getBooleanProperty("system.videoAttachments.enabled") ?: false

    /**
     * Each when branch smart-casts input to its subtype, so the call picks the matching private
     * overload instead of calling this method again.
     */
    fun processInput(input: CreateReprimandScreenInput) {
        when (input) {
            is CreateReprimandScreenInput.SelectedPriority -> processInput(input)
            is CreateReprimandScreenInput.SelectedDayToFix -> processInput(input)
            is CreateReprimandScreenInput.SelectedNode -> processInput(input)
            is CreateReprimandScreenInput.SelectedRemark -> processInput(input)
            is CreateReprimandScreenInput.AddAttachment -> processInput(input)
            is CreateReprimandScreenInput.AddVideoAttachment -> processInput(input)
            is CreateReprimandScreenInput.AddFiles -> processInput(input)
            is CreateReprimandScreenInput.DeleteAttachment -> processInput(input)
            is CreateReprimandScreenInput.ViewAttachmentEvent -> processInput(input)
            is CreateReprimandScreenInput.DownloadFile -> processInput(input)
            is CreateReprimandScreenInput.CreateReprimand -> processInput(input)
            is CreateReprimandScreenInput.CancelCreateTask -> processInput(input)
            is CreateReprimandScreenInput.SetExecutorsTask -> processInput(input)
            is CreateReprimandScreenInput.CreateLocalReprimand -> processInput(input)
            is CreateReprimandScreenInput.CloseFragment -> processInput(input)
        }
    }

    private fun processInput(input: CreateReprimandScreenInput.CreateLocalReprimand) {
        viewModelScope.launch {
            // The row count is used only to tell whether a draft exists: 0 means none, and a draft
            // with id 1 is inserted.
            val reprimandId = db.reprimandInfoDao.getReprimandCount()
            val settings = db.reprimandSettingsDao.getSettings()

            // Saved settings decide the draft's starting values, falling back to 3 days and
            // priority id 2. On a first run with no settings, the draft gets 2 and 3 and a
            // settings row with the same values is also stored.
            val daysForFix = settings?.daysForFix ?: 3
            val priorityId = settings?.priorityId ?: 2

            if (reprimandId == 0) {
                val reprimand = ReprimandInfo(
                    id = 1L,
                    priorityId = priorityId,
                    daysForFix = daysForFix,
                    node = null,
                    remark = null
                )
                db.reprimandInfoDao.insert(reprimand)
            }

            if (settings == null) {
                val settings = ReprimandSettings(id = 0L, priorityId = 2, daysForFix = 3)
                db.reprimandSettingsDao.insert(settings)
            }
        }
    }


    /**
     * Executor choice is delegated; the chosen executors are later read from
     * screenState.value.executors when the reprimand is created.
     */
    private fun processInput(input: CreateReprimandScreenInput.SetExecutorsTask) {
        ExecutorsSetter(input, this).update()
    }

    private fun processInput(input: CreateReprimandScreenInput.CancelCreateTask) {
        // Clearing the value leaves observers of createTaskResult with no pending result after a
        // cancel.
        _createTaskResult.mediatorLiveData.value = null
    }

    private fun processInput(input: CreateReprimandScreenInput.CreateReprimand) {
        viewModelScope.launch {
            val executors = screenState.value.executors
            // Checks run in order: an empty reprimand name is reported before a missing executor
            // list, and only one error event is sent per attempt.
            when {
                input.item.nameReprimand.isEmpty() -> { _event.send(CreateReprimandEvents.ErrorData(TypeError.REMARK)) }
                executors == null -> { _event.send(CreateReprimandEvents.ErrorData(TypeError.EXECUTORS)) }
                else -> {
                    val type = CreateTaskFragment.TaskType.Common
                    // The deadline is the end of a day counted from today, with today as day 1. A
                    // count of 3 gives the day after tomorrow at 23:59:59, and a count of 1 gives
                    // tonight at 23:59:59.
                    val date = Calendar.getInstance().run {
                        add(Calendar.DATE, screenState.value.countDay - 1)
                        set(Calendar.HOUR_OF_DAY, 23)
                        set(Calendar.MINUTE, 59)
                        set(Calendar.SECOND, 59)
                        timeInMillis
                    }
                    // Photos and files go to the task as File objects; a photo keeps whether it
                    // came from the camera, with a missing flag treated as false.
                    val attachments = screenState.value.attachments
                        .filter { it.type != AttachmentType.VIDEO }
                        .map {
                            val type = it.type
                            when (type) {
                                AttachmentType.IMAGE -> CreateTaskAttachmentAdapter.Attachment(CreateTaskAttachmentAdapter.AttachmentType.PhotoType(it.fromCamera ?: false), File(it.imageUrl))
                                else -> CreateTaskAttachmentAdapter.Attachment(CreateTaskAttachmentAdapter.AttachmentType.FileType, File(it.imageUrl))
                            }
                        }
                    // Videos are passed separately, keyed by path, so two entries with the same
                    // path collapse into one.
                    val videoAttachments = hashMapOf<String, Boolean?>()
                    screenState.value.attachments.filter { it.type == AttachmentType.VIDEO }.forEach {
                        videoAttachments[it.imageUrl] = it.fromCamera ?: false
                    }
                    // The state stores the priority as an icon, and the icon is turned back into a
                    // level. Any icon other than these four throws inside the coroutine.
                    val priorityLevel = when(screenState.value.priority) {
                        R.drawable.ic_priority_low -> 10
                        R.drawable.ic_priority_medium -> 20
                        R.drawable.ic_priority_high -> 50
                        R.drawable.ic_priority_critical -> 100
                        else -> throw IllegalStateException("Unexpected task priority")
                    }
                    // A level with no stored priority is sent as -1, as on the task creation screen.
                    val priorityId = taskPriorityDao.getPriorityId(priorityLevel) ?: -1
                    // The task flow is cold and wrapped in a result mapping. Assigning it as the
                    // proxy's source makes createTaskResult follow it, and asLiveData starts it
                    // only while it is observed.
                    _createTaskResult.source = ResultMappingFlow(flow { CreateReprimandTaskFlow(
                        delayLoading = 0L,
                        viewModel = this@CreateReprimandViewModel,
                        taskType = type,
                        surveyTemplate = null,
                        input = input,
                        deadline = date,
                        taskNotifications = null,
                        requiredComment = true,
                        denyLoadPhotoGallery = false,
                        executors = executors,
                        attachments = attachments,
                        videoAttachments = videoAttachments,
                        requiredApproval = false,
                        attachmentsRequired = false,
                        deadlineTimeEnabled = true,
                        isOnlyTaskComplete = true,
                        priorityId = priorityId,
                        plannedDate = null,
                        plannedStarTimeEnabled = false,
                    )(this) }).asLiveData()
                }
            }
        }
    }

    private fun processInput(input: CreateReprimandScreenInput.DownloadFile) {
        ImageDownloadEnqueuer(input, this).enqueue()
    }

    private fun processInput(input: CreateReprimandScreenInput.ViewAttachmentEvent) {
        // The shop id is fetched for every type but is only used for photos, where a missing id is
        // sent as an empty string. Types other than these four send nothing.
        viewModelScopeIO.launch {
            val shopId = accountRepo.getShop()
            when(val type = input.item.type) {
                AttachmentType.AUDIO -> _event.send(CreateReprimandEvents.PlayAudio(input.item))
                AttachmentType.VIDEO -> _event.send(CreateReprimandEvents.ViewingVideos(input.item))
                AttachmentType.IMAGE -> _event.send(CreateReprimandEvents.ViewingPhotos(input.item, shopId ?: ""))
                AttachmentType.FILE -> _event.send(CreateReprimandEvents.ViewingFile(input.item))
                else -> {}
            }
        }
    }

    private fun processInput(input: CreateReprimandScreenInput.DeleteAttachment) {
        // Only the stored row is removed; the screen's list follows from the attachment collector
        // started in init.
        viewModelScope.launch { db.reprimandAttachmentsDao.deleteItem(input.item.id) }
    }

    private fun processInput(input: CreateReprimandScreenInput.AddFiles) {
        viewModelScope.launch(Dispatchers.IO) {
            // Copying runs on the IO dispatcher. On failure, postValue is used because this thread
            // is not the main one, and the triple carries the file-load-fail message.
            FileUtils.copyFilesToExternalDir(
                context,
                input.items,
                SaveAttachmentsHandler(this@CreateReprimandViewModel),
                { closeFragment.postValue(Triple(false, false, R.string.attachmentFileLoadFail)) }
            )
        }
    }

    /**
     * Formats epoch milliseconds as day.month.year hours:minutes in the device time zone. A new
     * formatter is made on each call, so no SimpleDateFormat instance is shared between threads.
     */
    internal fun getUploadDate(time: Long): String {
        val date = Date(time)
        val sdf = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ENGLISH)
        return sdf.format(date)
    }

    /**
     * Inserting is delegated to a helper that receives this view model.
     */
    private fun processInput(input: CreateReprimandScreenInput.AddVideoAttachment) {
        viewModelScope.launch { insertVideoAttachments(input, this@CreateReprimandViewModel) }
    }

    private fun processInput(input: CreateReprimandScreenInput.AddAttachment) {
        viewModelScope.launch { insertAttachments(input, this@CreateReprimandViewModel) }
    }

    private fun processInput(input: CreateReprimandScreenInput.SelectedNode) {
        viewModelScope.launch {
            // An empty node is stored as null, matching the null a new draft starts with.
            val id = if (input.text == "") null else input.text
            db.reprimandInfoDao.updateNode(id)
        }
    }

    private fun processInput(input: CreateReprimandScreenInput.SelectedRemark) {
        viewModelScope.launch {
            // An empty remark is stored as null, in the same way as an empty node.
            val remark = if (input.text == "") null else input.text
            db.reprimandInfoDao.updateRemark(remark)
        }
    }

    private fun processInput(input: CreateReprimandScreenInput.SelectedPriority) {
        viewModelScope.launch {
            // The fallback id comes from the priority currently shown, so a selection without a
            // priority keeps the current level. An unknown icon throws here as it does when
            // creating.
            val priorityLevel = when(screenState.value.priority) {
                R.drawable.ic_priority_low -> 10
                R.drawable.ic_priority_medium -> 20
                R.drawable.ic_priority_high -> 50
                R.drawable.ic_priority_critical -> 100
                else -> throw IllegalStateException("Unexpected task priority")
            }
            val priorityId = taskPriorityDao.getPriorityId(priorityLevel) ?: -1
            // Both the draft and the saved settings are updated, so a draft seeded later by
            // CreateLocalReprimand starts with this priority.
            db.reprimandInfoDao.updatePriorityId(input.priority?.id ?: priorityId)
            db.reprimandSettingsDao.updatePriorityForReprimand(input.priority?.id ?: priorityId)
        }
    }

    private fun processInput(input: CreateReprimandScreenInput.SelectedDayToFix) {
        viewModelScope.launch { DaysToFixSaver(input, this@CreateReprimandViewModel).save() }
    }

    private fun processInput(input: CreateReprimandScreenInput.CloseFragment) {
        // The success flag feeds closeFragment through the source added in init, which pairs it
        // with the video upload state.
        _attachmentsUploadedSuccess.postValue(input.msg.success)
    }

    /**
     * Clears the draft and its attachments but keeps the settings. The next CreateLocalReprimand
     * finds zero rows and seeds a new draft with the saved priority and days.
     */
    fun deleteInfo() {
        viewModelScope.launch {
            db.reprimandInfoDao.deleteAll()
            db.reprimandAttachmentsDao.deleteAll()
        }
    }

    /**
     * The reverse of the icon-to-level mapping. A null id is looked up as 0, and any level other
     * than the four known ones shows the high icon instead of throwing.
     */
    internal fun getPriority(priorityId: Int?): Int {
        val priorityLevel = taskPriorityDao.getPriority(priorityId ?: 0)
        return when(priorityLevel) {
            10 -> R.drawable.ic_priority_low
            20 -> R.drawable.ic_priority_medium
            50 -> R.drawable.ic_priority_high
            100 -> R.drawable.ic_priority_critical
            else -> R.drawable.ic_priority_high
        }
    }
}
