package com.lorrelix.checklist.ui.tasks.authorsTask

import android.app.Application
import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.attachment.domain.ImageAttachment
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.comment.ui.chatlist.DataOpenChatDetails
import com.lorrelix.checklist.core.model.AuthorChildTaskStates
import com.lorrelix.checklist.core.model.PhotoHint
import com.lorrelix.checklist.core.model.db.tasks.ManualWithExecutableTasksView
import com.lorrelix.checklist.core.model.db.tasks.TaskAttachmentState
import com.lorrelix.checklist.core.model.network.SourceAttachment
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.manualTasks.OpenClaimListModel
import com.lorrelix.checklist.manualTasks.TaskTypeE
import com.lorrelix.checklist.manualTasks.event.OpenDelegationFragmentEvent
import com.lorrelix.checklist.manualTasks.event.OpenSurveyEvent
import com.lorrelix.checklist.model.task.ExecutableTaskUI
import com.lorrelix.checklist.model.task.ManualTaskWithAttachments
import com.lorrelix.checklist.repository.task.TaskAttachmentsRepo
import com.lorrelix.checklist.repository.task.TaskRepo
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository
import com.lorrelix.checklist.ui.tasks.InfoForOpenSurveyTask
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.call
import com.lorrelix.checklist.util.post
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthorsTaskViewModel(
    internal val parentTaskId: Long,
    private val context: Application,
    internal val taskRepo: TaskRepo,
    private val taskAttachmentsRepo: TaskAttachmentsRepo,
    private val repo: IChecklistSyncRepository
) : ViewModel() {

    /**
     * Passed to the attachments repo when loading the manual task's attachments.
     */
    private var videoAttachmentsEnabled: Boolean = false

    // Live datas

    internal lateinit var manualTask: LiveData<ManualWithExecutableTasksView>
    lateinit var filters: LiveData<String>
        private set

    /**
     * postValue is asynchronous, so the value stays null until the main thread handles it.
     */
    private val _goneVisibilityButtonLiveData = MutableLiveData<Event<Boolean>>().apply {
        postValue(Event(false))
    }
    val goneVisibilityButtonLiveData: LiveData<Event<Boolean>> get() = _goneVisibilityButtonLiveData

    private val _openDelegationFragmentEvent = MutableLiveData<Event<OpenDelegationFragmentEvent>>()
    val openDelegationFragmentEvent: LiveData<Event<OpenDelegationFragmentEvent>> =
        _openDelegationFragmentEvent

    private val _showMessageEvent = MutableLiveData<Event<Int>>()
    val showMessageEvent: LiveData<Event<Int>> get() = _showMessageEvent

    private lateinit var manualTaskAttachments: MutableLiveData<Result<List<Attachment>>>
    lateinit var returnTaskEvent: LiveData<Event<Result<Unit>>>
        private set
    lateinit var showCommentDialogEvent: LiveData<Event<Pair<ExecutableTaskUI, Boolean>>>
        private set
    lateinit var downloadSurveysEvent: LiveData<Event<Boolean>>
        private set
    lateinit var openSurveyTaskEvent: LiveData<Event<InfoForOpenSurveyTask>>
        private set
    lateinit var showFiltersEvent: LiveData<Event<Unit>>
        private set
    lateinit var attachmentDownloadResult: MutableLiveData<Result<Unit>>
        private set
    lateinit var claimsCounterLiveData: LiveData<Pair<Int, Int>>
        private set
    private lateinit var _exportToExcel: MutableLiveData<Event<Result<Uri>>>
    lateinit var exportToExcel: LiveData<Event<Result<Uri>>>
        private set
    private lateinit var _openExcelEvent: MutableLiveData<Event<Uri>>
    lateinit var openExcelEvent: LiveData<Event<Uri>>
        private set
    private lateinit var _search: MutableLiveData<String>
    private lateinit var _childTasks: LiveData<List<ExecutableTaskUI>>
    private lateinit var messageCountersByResponseIds: LiveData<Map<Long, MessageCounter>>
    lateinit var childTasks: MediatorLiveData<List<ExecutableTaskUI>>
        private set
    private lateinit var _progressLiveData: MutableLiveData<AuthorChildTaskStates>
    val progressLiveData: LiveData<AuthorChildTaskStates> get() = _progressLiveData
    lateinit var returnBack: LiveData<Event<Unit>>
        private set
    private lateinit var _toClaimListEvent: MutableLiveData<Event<OpenClaimListModel>>
    val toClaimListEvent: LiveData<Event<OpenClaimListModel>> get() = _toClaimListEvent
    lateinit var taskInfo: MediatorLiveData<List<ManualTaskWithAttachments>>
        private set
    private lateinit var _openPhotoEvent: MutableLiveData<Event<Pair<Int, List<PhotoHint>>>>
    val openPhotoEvent get() = _openPhotoEvent as LiveData<Event<Pair<Int, List<PhotoHint>>>>

    private lateinit var _openSurveyEvent: MutableLiveData<Event<OpenSurveyEvent>>
    val openSurveyEvent: LiveData<Event<OpenSurveyEvent>> get() = _openSurveyEvent
    lateinit var openChatDetailsEvent: LiveData<Event<DataOpenChatDetails>>
        private set

    /**
     * Loading and the result are both sent with postValue. If both are posted before the main
     * thread runs, observers may see only the result.
     */
    private fun loadManualTaskAttachments() {
        viewModelScope.launch {
            manualTaskAttachments.postValue(Result.Loading)
            manualTaskAttachments.postValue(taskAttachmentsRepo.getManualTaskAttachments(parentTaskId, videoAttachmentsEnabled))
        }
    }

    fun exportToExcel() {
        viewModelScope.launch(Dispatchers.IO) {
            _exportToExcel.post(Result.Loading)

            // Precondition: manualTask must already hold a value whose taskType names a TaskTypeE
            // constant. Otherwise the throw happens here, outside the try below, and no Error
            // result is posted after Loading.
            val taskType = TaskTypeE.valueOf(manualTask.value?.taskType!!)
            // If any child task has an applicationInstanceId, the survey-based export is used. A
            // missing or empty list gives false and the other export.
            val hasApplicationInstance = childTasks.value?.any { it.applicationInstanceId != null } ?: false
            val uri = try {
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

    fun openExcel(uri: Uri) {
        _openExcelEvent.call(uri)
    }

    /**
     * Joins child tasks with message counters by serverId. Until counters arrive, tasks are shown
     * unchanged. After that, a task with no counter entry gets a null counter. Uses setValue, so
     * it must run on the main thread.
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
     * Only ImageAttachment items get a source hint and upload-date caption. An unrecognised source
     * string gives a null hint. map keeps the order, so position still indexes the same photo.
     */
    fun openPhoto(photos: List<Attachment>, position: Int) {
        val photosHints = photos.map {
            if (it is ImageAttachment) {
                PhotoHint(
                    source = it.url,
                    title = "",
                    hint = when (it.source) {
                        "CAMERA" -> {
                            SourceAttachment.CAMERA
                        }

                        "GALLERY" -> {
                            SourceAttachment.GALLERY
                        }

                        else -> null
                    },
                    caption = convertLongToString(it.uploadDate)
                )
            } else {
                PhotoHint(it.url, "")
            }
        }
        _openPhotoEvent.call(position to photosHints)
    }

    /**
     * A null date gives an empty caption. The result depends on the device time zone, e.g.
     * 86_400_000 ms in UTC gives "02.01.1970 00:00".
     */
    private fun convertLongToString(dateInMillis: Long?): String {
        if (null == dateInMillis) return ""
        val sdf = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.getDefault())
        val date = Date(dateInMillis)
        return sdf.format(date)
    }

    /**
     * Uses postValue, so it can be called from any thread.
     */
    fun openDelegationFragment(parentTaskId: Long, childTaskId: Long, withManyExecutors: Boolean) = _openDelegationFragmentEvent.postValue(OpenDelegationFragmentEvent(parentTaskId, childTaskId, withManyExecutors).toEvent())

    fun openSurvey(executableTask: ExecutableTaskUI) {
        _openSurveyEvent.call(
            OpenSurveyEvent(
                formInstanceId = executableTask.formInstanceId ?: "",
                executorTaskId = executableTask.serverId,
                authorTaskId = executableTask.parentTaskId
            )
        )
    }

    /**
     * setValue, so this must be called on the main thread.
     */
    fun search(searchValue: String) {
        _search.value = searchValue
    }

    /**
     * Only the first request per taskId is queued and starts loading. Later calls are ignored
     * while an entry exists, even with a different state.
     */
    fun loadTaskAttachments(taskId: Long, state: TaskAttachmentState.State) {
        if (taskAttachmentsRepo.tasksQueue[taskId] == null) {
            taskAttachmentsRepo.tasksQueue[taskId] = state
            runAttachmentsLoadingJob()
        }
    }
}
