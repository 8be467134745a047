/*
 * ViewModel for the author's view of one extended photo report task, keyed by the constructor
 * taskId. It exposes a message counter stream and one-shot LiveData events that the screen
 * observes to open comments or show a string resource message. openComments picks between the chat
 * list and a single chat, depending on whether a chat is found for the task. approveAllResponses
 * and reminder send requests and report a failure only through showMessageEvent.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.author

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.R
import com.lorrelix.checklist.comment.data.repository.isCommentFeatureEnabled
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.comment.ui.chatlist.ChatListFragment
import com.lorrelix.checklist.comment.ui.chatlist.DataOpenChatDetails
import com.lorrelix.checklist.comment.ui.model.DataChat
import com.lorrelix.checklist.comment.usecase.chat.GetSingleChatIdOrNullByTaskIdInteractor
import com.lorrelix.checklist.comment.usecase.messagecounter.ObserveMessageCounterByTaskIdInteractor
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.repository.task.TaskRepo
import com.lorrelix.checklist.sync.BaseSyncManager
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.util.call
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class ExtendedPhotoReportAuthorViewModel(
    private val taskId: Long,
    tenantPropertyRepo: TenantPropertyRepo,
    observeMessageCounterByTaskId: ObserveMessageCounterByTaskIdInteractor,
    val getSingleChatIdOrNullByTaskId: GetSingleChatIdOrNullByTaskIdInteractor,
    private val taskRepo: TaskRepo,
    private val api : IRestApi
) : ViewModel() {

    companion object {
        private const val TAG = "ExtendedPhotoReportAuth"
    }

    // Emits nothing when the comment feature is disabled for the tenant
    val messageCounter: LiveData<MessageCounter> = flow {
        if (!tenantPropertyRepo.isCommentFeatureEnabled()) return@flow

        // catch logs the error and ends the flow without rethrowing, so observers keep the last
        // counter they received rather than getting an error.
        val observerFlow = observeMessageCounterByTaskId(taskId).catch {
            Log.e(TAG, "error observing message counter", it)
        }

        // asLiveData runs this block only while the LiveData has active observers, so the feature
        // check and subscription are repeated whenever collection restarts.
        emitAll(observerFlow)
    }.asLiveData()

    private val _openChatListEvent = MutableLiveData<Event<ChatListFragment.ChatsSource>>()
    val openChatListEvent: LiveData<Event<ChatListFragment.ChatsSource>> get() = _openChatListEvent

    private val _openChatDetailsEvent = MutableLiveData<Event<DataOpenChatDetails>>()
    val openChatDetailsEvent: LiveData<Event<DataOpenChatDetails>> get() = _openChatDetailsEvent

    private val _showMessageEvent = MutableLiveData<Event<Int>>()
    val showMessageEvent: LiveData<Event<Int>> get() = _showMessageEvent

    fun openComments() {
        viewModelScope.launch {
            // A null result sends the user to the chat list for the task; a chat goes straight to
            // its details.
            val chat = getSingleChatIdOrNullByTaskId(taskId)
            if (chat == null) {
                openChatList(taskId)
            } else {
                openChatDetails(chat, taskId)
            }
        }
    }

    private suspend fun openChatList(taskId: Long) {
        // A missing task still opens the list, with a null responseId and the name falling back
        // through orEmpty.
        val task = taskRepo.getTask(taskId)
        _openChatListEvent.call(
            ChatListFragment.ChatsSource.TaskId(
                taskId = taskId,
                responseId = task?.childTaskId,
                taskType = ChatListFragment.TypeTask.TASK,
                name = task?.name.orEmpty(),
                isExecutor = false
            )
        )
    }

    private suspend fun openChatDetails(chat: DataChat, taskId: Long) {
        // Builds the same TaskId source as openChatList with isExecutor false, so a change to
        // either must be matched in the other.
        val task = taskRepo.getTask(taskId)
        val data = DataOpenChatDetails(
            chatId = chat.id,
            chatsSource = ChatListFragment.ChatsSource.TaskId(
                taskId = taskId,
                responseId = task?.childTaskId,
                taskType = ChatListFragment.TypeTask.TASK,
                name = task?.name.orEmpty(),
                isExecutor = false
            )
        )
        _openChatDetailsEvent.call(data)
    }

    fun approveAllResponses() {
        // Runs on the IO dispatcher, so LiveData is written from this coroutine only with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            // A failure of the approval is logged and reported back; the sync request is enqueued
            // only after a successful approval.
            val result = runCatching { taskRepo.approveAllResponses(taskId) }
            if (result.isSuccess) {
                // Only the sync request is enqueued here; no LiveData in this ViewModel is updated
                // on success, so new task state has to come through sync.
                SyncManager.enqueue(BaseSyncManager.SyncRequest.AllTasks)
            } else {
                Log.e(TAG, "error approving all responses", result.exceptionOrNull())
                // Every approval failure shows this same message resource, whatever the exception
                // was.
                _showMessageEvent.postValue(Event(R.string.checklist_pdf_internet_error))
            }
        }
    }

    /**
     * Uses its own taskId parameter, not the constructor value, and runs on viewModelScope's
     * default dispatcher.
     */
    fun reminder(taskId: Long) {
        viewModelScope.launch {
            // Success emits nothing, and the failure is not logged, unlike in approveAllResponses.
            runCatching { api.getReminder(taskId) }.onFailure {
                _showMessageEvent.postValue(Event(R.string.checklist_pdf_internet_error))
            }
        }
    }
}
