package com.lorrelix.checklist.ui.tasks.authorsTask

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.comment.ui.chatlist.ChatListFragment
import com.lorrelix.checklist.comment.ui.chatlist.DataOpenChatDetails
import com.lorrelix.checklist.comment.ui.model.DataChat
import com.lorrelix.checklist.comment.usecase.chat.GetChatIdByResponseIdInteractor
import com.lorrelix.checklist.core.model.db.tasks.ManualWithExecutableTasksView
import com.lorrelix.checklist.core.model.db.tasks.TaskAttachmentState
import com.lorrelix.checklist.core.net.model.tasks.ChildTaskReturnBody
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.data.SystemPropertyRepo
import com.lorrelix.checklist.manualTasks.OpenClaimListModel
import com.lorrelix.checklist.model.task.ExecutableTaskUI
import com.lorrelix.checklist.repository.task.TaskAttachmentsRepo
import com.lorrelix.checklist.repository.task.TaskRepo
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository
import com.lorrelix.checklist.ui.tasks.TaskInteractor
import com.lorrelix.checklist.ui.tasks.authorsTask.filterChilds.TaskChildFilterInteractor
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.call
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AuthorsTaskViewModel(
    internal val parentTaskId: Long,
    private val context: Application,
    internal val taskRepo: TaskRepo,
    private val taskInteractor: TaskInteractor,
    private val taskAttachmentsRepo: TaskAttachmentsRepo,
    private val taskChildFilterInteractor: TaskChildFilterInteractor,
    private val getChatIdByResponseId: GetChatIdByResponseIdInteractor,
    private val repo: IChecklistSyncRepository,
) : ViewModel() {

    private var videoAttachmentsEnabled: Boolean = false
    private var job: Job? = null
    private val manualTaskAttachments: MutableLiveData<Result<List<Attachment>>> = MutableLiveData()
    private val _showCommentDialogEvent: MutableLiveData<Event<Pair<ExecutableTaskUI, Boolean>>> = MutableLiveData()
    private val _returnTaskEvent: MutableLiveData<Event<Result<Unit>>> = MutableLiveData()
    private val _showFiltersEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
    private val _attachmentDownloadResult: MutableLiveData<Result<Unit>> = MutableLiveData()
    private val _toClaimListEvent: MutableLiveData<Event<OpenClaimListModel>> = MutableLiveData()
    private val _openChatDetailsEvent: MutableLiveData<Event<DataOpenChatDetails>> = MutableLiveData()
    val approvedTask: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * At most one loading job runs at a time. A live job returns early so the queue is not loaded
     * twice in parallel.
     */
    private fun runAttachmentsLoadingJob() {
        job?.let {
            if(it.isActive) return
        }

        // Keeps loading while the queue still holds tasks with no attachment state yet
        job = viewModelScope.launch(Dispatchers.IO) {
            // The loop ends only when no queue entry still has a null state. Tasks added while a
            // batch is loading are picked up on the next pass.
            while (taskAttachmentsRepo.tasksQueue.any { item -> item.value == null }) {
                taskAttachmentsRepo.tasksQueue.filter { it.value == null }.let { task ->
                        task.forEach {
                            // Marking the entries QUEUED before loading means the next pass skips
                            // them, so the loop moves forward.
                            taskAttachmentsRepo.tasksQueue[it.key] = TaskAttachmentState.State.QUEUED
                        }
                    taskAttachmentsRepo.loadChildAttachments(
                        task.keys.toList(), videoAttachmentsEnabled
                    )
                }
            }
        }
    }

    fun downloadAttachment(attachmentUrl: String, childTaskId: Long?) {
        // The file name is the last path segment, e.g. "files/42/report.pdf" gives "report.pdf".
        val fileName = attachmentUrl.split("/").lastOrNull() ?: return

        viewModelScope.launch{
            _attachmentDownloadResult.postValue(
                try {
                    // A null childTaskId means the attachment belongs to the parent task, which
                    // the last flag tells the repo.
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

    fun reloadFailedAttachments() {
        // The manual-task attachments are reloaded only when their last load ended in an error.
        if(manualTaskAttachments.value is Result.Error){
            loadManualTaskAttachments()
        }
        // Only children in the ERROR state are retried. Queued and finished ones are left alone.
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

    fun returnTask(childTask: ExecutableTaskUI) {
        // If the property is set, true or false, the dialog is shown and told whether a comment is
        // required. If it is absent, the task is returned at once with no comment.
        val commentNeed: Boolean? = SystemPropertyRepo.getBooleanProperty("tasks.manual.supervisor.comment.need")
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

    fun returnTaskWithCommentObserver(comment: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // The task comes from the last comment-dialog event. If no dialog event was ever set,
            // nothing is returned.
            _showCommentDialogEvent.value?.peekContent()?.first?.let { task ->
                returnTaskWithComment(task, comment)
            }
        }
    }

    internal fun performReturn(serverId: Long, body: ChildTaskReturnBody) {
        viewModelScope.launch(Dispatchers.IO) {
            // Loading is posted before the call so observers can show progress. postValue is used
            // because this runs on the IO dispatcher.
            _returnTaskEvent.postValue(Event(Result.Loading))
            _returnTaskEvent.postValue(taskInteractor.returnChildTask(serverId, body, parentTaskId)
                .toEvent()
            )

            // performReturnUi runs on the main thread after the result has been posted.
            withContext(Dispatchers.Main) {
                performReturnUi()
            }
        }
    }

    fun showFilters() = call(_showFiltersEvent)

    fun clearFilters() {
        taskChildFilterInteractor.createNewFilter()
    }

    fun toClaimListFragment() {
        _toClaimListEvent.value = OpenClaimListModel(parentTaskId).toEvent()
    }

    /**
     * The filter is reset when the screen goes away, so the next open starts unfiltered.
     */
    override fun onCleared() {
        clearFilters()
        super.onCleared()
    }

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



}
