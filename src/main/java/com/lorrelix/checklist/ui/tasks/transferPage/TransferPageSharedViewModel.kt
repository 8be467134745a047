/*
 * Turns notification taps into one-time Events. One opens a task and carries its raw nullable
 * fields unchanged. The other opens a comments chat and is only emitted when the values it needs
 * are present.
 */
package com.lorrelix.checklist.ui.tasks.transferPage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lorrelix.checklist.comment.ui.chatlist.ChatListFragment.ChatsSource
import com.lorrelix.checklist.comment.ui.chatlist.ChatListFragment.TypeTask
import com.lorrelix.checklist.comment.ui.chatlist.DataOpenChatDetails
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.util.call

class TransferPageSharedViewModel : ViewModel() {
    private val _openTask = MutableLiveData<Event<NotificationInfo>>()
    val openTask: LiveData<Event<NotificationInfo>> = _openTask

    private val _openCommentsChat = MutableLiveData<Event<DataOpenChatDetails>>()
    val openCommentsChat: LiveData<Event<DataOpenChatDetails>> = _openCommentsChat

    fun openTaskFromNotification(
        id: Long?,
        responseId: Long?,
        type: String?
    ) {
        // Nothing is checked here, so null fields reach observers as they are.
        _openTask.postValue(NotificationInfo(id, responseId, type).toEvent())
    }

    fun openCommentsChatFromNotification(
        chatId: Int?,
        messageId: Long?,
        taskId: Long?,
        responseId: Long?,
        taskName: String?,
        type: String?
    ) {
        // All values must be non-null (responseId only for a task). If any is missing, no chat is
        // opened.
        if (chatId != null && messageId != null && taskId != null && taskName != null && type != null && (responseId != null || type != type_task)) {
            // A type of exactly "task" gives a TASK source that keeps the response id. Any other
            // type gives a CHECKLIST source with a null response id. For example, type "checklist"
            // with taskId 5 builds TaskId(5, null, CHECKLIST, taskName).
            val id = if (type == type_task)
                ChatsSource.TaskId(
                    taskId,
                    responseId,
                    TypeTask.TASK,
                    taskName,
                    null
                )
            else {
                ChatsSource.TaskId(
                    taskId,
                    null,
                    TypeTask.CHECKLIST,
                    taskName
                )
            }
            call(_openCommentsChat, DataOpenChatDetails(chatId, id))
        }
    }


    companion object {
        /**
         * Matched by exact string equality, so a type such as "Task" is handled as a checklist.
         */
        private const val type_task = "task"

        /**
         * Nested in the companion but still referenced by its short name inside the class. All
         * three fields may be null.
         */
        data class NotificationInfo(val id: Long?, val responseId: Long?, val type: String?)
    }
}
