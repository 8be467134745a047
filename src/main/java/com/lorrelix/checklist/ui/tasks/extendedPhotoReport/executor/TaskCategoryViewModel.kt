/*
 * Drives one category screen of an extended photo report that an executor fills in. The category
 * is observed from the repository and turned into its current text comment and task state, while
 * author and executor attachments are loaded on the IO dispatcher into their own LiveData. Every
 * edit (comment, skip, reopen, new attachments) first runs checkAndStartTask, so a task opened
 * with a StartTaskFromCategory is started on the server once, before its first change. Each edit
 * except an attachment upload then saves the category and bumps the child task version. Navigation
 * and dialogs are sent to the UI as one-shot Event values.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.executor

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.model.AttachmentSource
import com.lorrelix.checklist.core.model.StartTaskFromCategory
import com.lorrelix.checklist.core.model.TaskCategory
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskAttachment
import com.lorrelix.checklist.core.model.db.tasks.CurrentProcess
import com.lorrelix.checklist.core.net.model.tasks.ChildTaskUpdateBody
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.Analytics.Attribute
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.manualTasks.OpenAttachmentsDetailsModel
import com.lorrelix.checklist.manualTasks.OpenNextCategoryModel
import com.lorrelix.checklist.manualTasks.event.OpenAddFilesDialogEvent
import com.lorrelix.checklist.repository.photoReportRepository.TaskCategoryRepository
import com.lorrelix.checklist.repository.task.TaskRepo
import com.lorrelix.checklist.sync.BaseSyncManager
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.sync.synccontrollers.attachments.ChildTaskAttachmentSyncController.Companion.AttachmentType
import com.lorrelix.checklist.tasks.TaskState
import com.lorrelix.checklist.ui.tasks.TaskInteractor
import com.lorrelix.checklist.util.PhotoUtil
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.mappers.ChildTaskAttachmentsMapper
import java.io.File
import java.util.Date
import java.util.HashMap
import java.util.Random
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TaskCategoryViewModel(
    private val parentTaskId: Long,
    private val childTaskId: Long,
    private val categoryId: Int,
    private val startTaskModel: StartTaskFromCategory?,
    private val taskCategoryRepo: TaskCategoryRepository,
    private val taskRepository: TaskRepo,
    private val taskInteractor: TaskInteractor,
    appSettings: AppSettings,
    tenantPropertyRepo: TenantPropertyRepo,
    val context: Context
) : ViewModel() {

    /**
     * Pairs each category emission with the child task state read at that moment, and caches both
     * for later use by moveToExecutorAttachments and other members.
     */
    val categoryLiveData: LiveData<Pair<TaskCategory?, TaskState>> =
        taskCategoryRepo.observeCategory(categoryId).map { taskCategory ->
            tempCategory = taskCategory
            tempTaskState = TaskState.valueOf(taskRepository.getTaskState(childTaskId).orEmpty())

            taskCategory to tempTaskState
        }

    /**
     * Follows only the comment of the observed category; distinctUntilChanged stops a category
     * update that leaves the comment unchanged from pushing the same text again.
     */
    val categoryCommentText = MediatorLiveData<String>().apply {
        addSource(categoryLiveData) { (taskCategory) ->
            value = taskCategory?.comment
        }
    }.distinctUntilChanged()

    private val _authorAttachmentsLiveData = MutableLiveData<List<Attachment>>()
    val authorAttachmentsLiveData: LiveData<List<Attachment>> = _authorAttachmentsLiveData

    private val _executorAttachmentsLiveData = MutableLiveData<List<Attachment>>()
    val executorAttachmentsLiveData: LiveData<List<Attachment>> = _executorAttachmentsLiveData

    /**
     * Attachments stored locally for this category; mapNotNull drops any database row that the
     * mapper turns into null.
     */
    val offlineExecutorAttachmentsLiveData =
        taskCategoryRepo.getCategoryAttachments(categoryId).map { attachments ->
            attachments.mapNotNull { dbAttachment ->
                ChildTaskAttachmentsMapper.mapDbTo(dbAttachment)
            }
        }

    private val _openAddFilesDialogEvent =
        MutableLiveData<Event<Pair<AttachmentSource, OpenAddFilesDialogEvent>>>()
    val openAddFilesDialogEvent: LiveData<Event<Pair<AttachmentSource, OpenAddFilesDialogEvent>>> =
        _openAddFilesDialogEvent

    private val _moveToNextFragmentEvent = MutableLiveData<Event<OpenNextCategoryModel>>()
    val moveToNextFragmentEvent: LiveData<Event<OpenNextCategoryModel>>
        get() = _moveToNextFragmentEvent

    private val _popUpEvent = MutableLiveData<Event<Unit>>()
    val popUpEvent: LiveData<Event<Unit>> = _popUpEvent

    private val _showAttachmentsDialogEvent = MutableLiveData<Event<Boolean>>()
    val showAttachmentsDialogEvent: LiveData<Event<Boolean>>
        get() = _showAttachmentsDialogEvent

    private val _moveToExecutorAttachmentsEvent =
        MutableLiveData<Event<OpenAttachmentsDetailsModel>>()
    val moveToExecutorAttachmentsEvent: LiveData<Event<OpenAttachmentsDetailsModel>> =
        _moveToExecutorAttachmentsEvent

    private val _toolbarSubtitleLiveData = MutableLiveData<String>()
    val toolbarSubtitleLiveData: LiveData<String> = _toolbarSubtitleLiveData

    private val _lastCategoryLiveData = MutableLiveData<Boolean>()
    val lastCategoryLiveData: LiveData<Boolean> = _lastCategoryLiveData

    /**
     * Starts as false and is switched only by openFullscreenAttachments and
     * closeFullscreenAttachments.
     */
    private val _isFullscreenAttachmentsOpened = MutableLiveData(false)
    fun isFullscreenAttachmentsOpened(): LiveData<Boolean> = _isFullscreenAttachmentsOpened

    /**
     * Read once at construction; an absent tenant property counts as disabled.
     */
    var videoAttachmentsEnabled: Boolean =
        tenantPropertyRepo.getBooleanProperty("modules.photoReportExtended.videoAttachments.enabled")
            ?: false

    private var tempCategory: TaskCategory? = null
    /**
     * Set by saveFilePathFromCamera before the camera is launched, and read back by
     * sendTaskCameraAttachment after it returns.
     */
    private var filePathFromCamera: String? = null
    /**
     * True from the start when there is no start model, so checkAndStartTask does nothing;
     * otherwise it becomes true only after a successful start.
     */
    private var isTaskStarted: Boolean = startTaskModel == null
    private lateinit var tempTaskState: TaskState

    val systemCameraEnabled = appSettings.systemCameraEnabled

    /**
     * Expects the child task to have at least one category, since last() throws on an empty list.
     */
    init {
        val categoryIds = taskCategoryRepo.getCategoryIdsByResponseId(childTaskId)
        showToolbarSubtitle(categoryIds)
        if (categoryId == categoryIds.last()) {
            _lastCategoryLiveData.value = true
        }
    }

    /**
     * Builds "catalog name: position/total"; for example, with ids [5, 8, 9] and categoryId 8 the
     * text is "Name: 2/3". An id missing from the list gives position 0.
     */
    private fun showToolbarSubtitle(categoryIds: List<Int>) {
        val text = taskCategoryRepo.getCategory(categoryId)?.catalogName.orEmpty()

        _toolbarSubtitleLiveData.value =
            text + ": " + (categoryIds.indexOf(categoryId) + 1) + "/" + categoryIds.size
    }

    /**
     * Failures are ignored, so the author list keeps its previous value; a Success whose data is
     * null posts nothing either.
     */
    fun loadAuthorAttachments(taskCategoryId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result =
                taskCategoryRepo.getAuthorAttachments(parentTaskId, taskCategoryId)) {
                is Result.Success -> result.data?.let { _authorAttachmentsLiveData.postValue(it) }
                else -> {
                    // Do nothing
                }
            }
        }
    }

    /**
     * Always reads attachments for this ViewModel's own category and child task, and posts only a
     * non-null Success result.
     */
    fun loadExecutorAttachments(isAfterUploadingVideo: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {

            // Wait 2 seconds after uploading a video before reloading the attachments
            if (isAfterUploadingVideo) delay(2000)

            val result =
                taskCategoryRepo.getExecutorAttachments(childTaskId, categoryId, true)
            when (result) {
                is Result.Success -> result.data?.let { _executorAttachmentsLiveData.postValue(it) }

                else -> {
                }
            }
        }
    }

    /**
     * Runs in its own CoroutineScope rather than viewModelScope, so the save still completes after
     * the screen is closed.
     */
    fun saveComment(text: String) {
        CoroutineScope(Dispatchers.IO).launch {
            checkAndStartTask()
            taskCategoryRepo.saveCategoryComment(categoryId, text)
            saveCategoryAndUpdateVersion()
        }
    }

    /**
     * Logs the skip with its comment to analytics first, then stores the comment as the skip
     * reason and saves the category.
     */
    fun skipCategory(comment: String) {
        val commentInfo: HashMap<Attribute, String?> = hashMapOf()
        commentInfo[Attribute.comment] = comment
        Analytics.log(
            event = Analytics.Event.tasksInfoScreen_skip_click,
            attributes = commentInfo
        )

        CoroutineScope(Dispatchers.IO).launch {
            checkAndStartTask()
            taskCategoryRepo.saveCategorySkipComment(categoryId, comment)
            saveCategoryAndUpdateVersion()
        }
    }

    /**
     * Does not call checkAndStartTask, unlike the other edits, since it only reopens the category
     * and saves it.
     */
    fun backCategoryToWork() {
        CoroutineScope(Dispatchers.IO).launch {
            taskCategoryRepo.backCategoryToWork(categoryId)
            saveCategoryAndUpdateVersion()
        }
    }

    fun saveCategory() {
        CoroutineScope(Dispatchers.IO).launch {
            saveCategoryAndUpdateVersion()
        }
    }

    /**
     * runCatching swallows any failure; if saveCategory throws, updateVersion is skipped and the
     * caller is not told.
     */
    private suspend fun saveCategoryAndUpdateVersion() {
        runCatching {
            taskCategoryRepo.saveCategory(categoryId)
            taskRepository.updateVersion(childTaskId)
        }
    }

    /**
     * For ids [5, 8, 9]: from 8 the next fragment opens category 9; from 9, the last one, the
     * screen pops instead.
     */
    fun moveToNextCategory() {
        val categoryIds = taskCategoryRepo.getCategoryIdsByResponseId(childTaskId)
        if (categoryId == categoryIds.last()) {
            moveToPreviousScreen()
            return
        }

        val currentIndex = categoryIds.indexOf(categoryId)
        _moveToNextFragmentEvent.value =
            OpenNextCategoryModel(
                parentTaskId,
                childTaskId,
                categoryIds[currentIndex + 1],
                true,
                ""
            ).toEvent()
    }

    fun moveToPreviousScreen() {
        _popUpEvent.value = Unit.toEvent()
    }

    /**
     * When the gallery is prohibited the camera opens directly; otherwise the dialog event is
     * sent, and because of the early return its value is always false.
     */
    fun showAddAttachmentsDialog(context: Context) {
        viewModelScope.launch {
            val isGalleryProhibited = isGalleryProhibited()
            if (isGalleryProhibited) {
                // if gallery is prohibited, open camera directly
                addFiles(context, AttachmentSource.CAMERA)
                return@launch
            }
            _showAttachmentsDialogEvent.value = isGalleryProhibited.toEvent()
        }
    }

    private suspend fun isGalleryProhibited(): Boolean {
        return taskRepository.isGalleryProhibitedById(parentTaskId)
    }

    /**
     * The video file gets a random UUID name in the app's files directory; the photo file comes
     * from PhotoUtil, and its path is what the analytics event records.
     */
    fun addFiles(
        context: Context,
        source: AttachmentSource,
    ) {
        val videoFile = File("${context.filesDir}/${"$"}${UUID.randomUUID()}.mp4")
        val photoFile = PhotoUtil.generatedPhoto("").file
        val photoUri =
            FileProvider.getUriForFile(context, "com.lorrelix.qvalon.md.fileprovider", videoFile)

        val analyticsAttributes: HashMap<Attribute, String?> =
            hashMapOf(
                Attribute.fileUri to photoFile.path,
                Attribute.responseId to childTaskId.toString(),
                Attribute.taskId to parentTaskId.toString()
            )
        Analytics.log(
            Analytics.Event.tasksInfoScreen_addFile_adding,
            attributes = analyticsAttributes
        )
        viewModelScope.launch {
            openAddFilesDialog(source, photoFile, photoUri)
        }
    }

    /**
     * Checks the gallery restriction again and bundles the target files, the task id and the video
     * flag into the event that the UI reads to open the picker.
     */
    private suspend fun openAddFilesDialog(
        source: AttachmentSource,
        photoFile: File,
        uri: Uri
    ) {
        val isGalleryProhibited = isGalleryProhibited()

        val value = OpenAddFilesDialogEvent(
            photoFile,
            uri,
            isGalleryProhibited,
            childTaskId,
            videoAttachmentsEnabled
        )
        _openAddFilesDialogEvent.postValue(Pair(source, value).toEvent())
    }

    fun saveFilePathFromCamera(path: String) {
        filePathFromCamera = path
    }

    /**
     * Does nothing if no camera path was saved. The path is never cleared, so a second call sends
     * the same file again.
     */
    fun sendTaskCameraAttachment(type: AttachmentType) {
        filePathFromCamera?.let { sendTaskAttachment(type, listOf(it)) }
    }

    /**
     * Starts the task if needed, queues the files locally and then asks SyncManager on the main
     * thread to sync all attachments. This path does not call saveCategoryAndUpdateVersion.
     */
    fun sendTaskAttachment(type: AttachmentType, paths: List<String>) {
        CoroutineScope(Dispatchers.IO).launch {
            checkAndStartTask()
            sendCategoryAttachment(type, paths, childTaskId, categoryId)
            withContext(Dispatchers.Main) {
                SyncManager.enqueue(BaseSyncManager.SyncRequest.AllAttachments)
            }
        }
    }

    /**
     * Deleting is allowed unless the task is CLOSED; if categoryLiveData has no value yet, the
     * null state also allows it.
     */
    fun moveToExecutorAttachments(initialAttachmentUid: String) {
        _moveToExecutorAttachmentsEvent.value = OpenAttachmentsDetailsModel(
            parentTaskId = parentTaskId,
            taskCategoryId = categoryId,
            childTaskId = childTaskId,
            canDeleteAttachments = categoryLiveData.value?.second != TaskState.CLOSED,
            initialAttachmentUid = initialAttachmentUid
        ).toEvent()
    }

    /**
     * With no start model this never calls startTask; a failed start leaves isTaskStarted false,
     * so the next edit tries again.
     */
    private suspend fun checkAndStartTask() {
        startTaskModel?.let {
            if (!isTaskStarted) startTask(it)
        }
    }

    /**
     * The formatted start date and startDateMillis both come from the same Date, so the two values
     * match.
     */
    private suspend fun startTask(startTaskModel: StartTaskFromCategory) {
        val date = Date()
        val body = ChildTaskUpdateBody(
            childTaskId = startTaskModel.executableTaskServerId,
            version = startTaskModel.executableTaskVersion,
            comment = startTaskModel.comment,
            startDate = DateUtil.convertDateToStringForBackend(
                date,
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
            ),
            startDateMillis = date.time
        )
        val result = taskInteractor.startExecutableTask(
            serverId = childTaskId,
            body = body,
            parentId = startTaskModel.manualTaskServerId
        )
        // Only a Success first element marks the task as started; any other result is dropped
        // silently.
        if (result.first is Result.Success) isTaskStarted = true
    }

    /**
     * Creates one queued attachment per path, with a new random id, a fixed numeric code per type
     * and 0 as the sixth argument.
     */
    private suspend fun sendCategoryAttachment(
        type: AttachmentType,
        paths: List<String>,
        responseId: Long,
        categoryId: Int
    ) {
        val attachments = mutableListOf<ChildTaskAttachment>()
        paths.forEach { path ->
            attachments += ChildTaskAttachment(
                Random().nextLong(),
                responseId,
                path,
                when (type) {
                    AttachmentType.AUDIO -> 113L
                    AttachmentType.FILE -> 112L
                    AttachmentType.IMAGE -> 114L
                    AttachmentType.VIDEO -> 115L
                },
                0,
                when (type) {
                    AttachmentType.AUDIO -> CurrentProcess.UPLOAD
                    AttachmentType.FILE -> CurrentProcess.UPLOAD
                    AttachmentType.IMAGE -> CurrentProcess.COMPRESS
                    AttachmentType.VIDEO -> CurrentProcess.UPLOAD
                },
                categoryId = categoryId
            )
        }
        taskRepository.addAttachmentsToUploadQueue(attachments)
        // The category counter grows by the number of paths; an empty list queues nothing and adds
        // zero.
        taskRepository.increaseCategoryAttachmentsCount(categoryId, paths.size)
    }

    fun openFullscreenAttachments() {
        _isFullscreenAttachmentsOpened.value = true
    }

    fun closeFullscreenAttachments() {
        _isFullscreenAttachmentsOpened.value = false
    }
}
