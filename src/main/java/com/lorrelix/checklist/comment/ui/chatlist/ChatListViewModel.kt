/*
 * Base ViewModel for a chat list screen: subclasses supply the chats flow, which is null while
 * loading, plus the mute state and message counter. This class turns those chats and the search
 * query into UI items, a loading flag and an empty-search flag. User actions update the query and
 * scroll-position flows, toggle mute and show a snackbar, or send a one-shot event that opens chat
 * details. Coroutines run on a private main-thread scope, whose handler routes failures to the
 * no-internet flag or an error snackbar, and that scope is cancelled in onCleared.
 */
package com.lorrelix.checklist.comment.ui.chatlist

import android.util.Log
import androidx.lifecycle.ViewModel
import com.lorrelix.checklist.comment.R
import com.lorrelix.checklist.comment.domain.chat.Chat
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import java.io.IOException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

abstract class ChatListViewModel : ViewModel() {

    companion object {
        private const val TAG = "ChatListViewModel"
    }

    /**
     * SupervisorJob keeps one failed launch from cancelling its siblings, and the handler receives
     * anything thrown inside them.
     */
    protected val viewModelScope = CoroutineScope(
        SupervisorJob() +
                Dispatchers.Main.immediate +
                CoroutineExceptionHandler { _, exception -> onError(exception) }
    )

    protected val searchQueryFlow = MutableStateFlow("")
    protected val lastVisibleChatPosition = MutableStateFlow<Int?>(null)

    protected abstract val chats: StateFlow<List<Chat>?>

    /**
     * Lazy because subclass properties such as chats are not yet initialized while this base class
     * is being constructed.
     */
    val chatsUI by lazy {
        chats.map { it.orEmpty().map { chat -> chat.toChatListItemUI() } }
    }

    val isChatsLoading by lazy {
        chats.map { it == null }
    }

    /**
     * Nothing is emitted while loading. The flag is true only for a loaded empty list with a
     * non-blank query, so an empty list with the query " " gives false.
     */
    val isNoChatsFound by lazy {
        combine(chats.filterNotNull(), searchQueryFlow) { chats, searchQuery ->
            chats.isEmpty() && searchQuery.isNotBlank()
        }
    }

    private val _openChatDetailsEvent = MutableSharedFlow<DataOpenChatDetails>()
    val openChatDetailsEvent = _openChatDetailsEvent.asSharedFlow()
    private var openChatDetailsJob: Job? = null

    /**
     * Флаг ошибки, когда не был подключен интернет.
     */
    private val _isNoInternetError = MutableStateFlow(false)
    val isNoInternetError = _isNoInternetError.asStateFlow()

    /**
     * With one extra slot and DROP_OLDEST, tryEmit in onError always succeeds, replacing an
     * undelivered older message.
     */
    private val _snackbarMessageResId = MutableSharedFlow<Int>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val snackbarMessageResId = _snackbarMessageResId.asSharedFlow()

    abstract val chatsAreMuted: StateFlow<Boolean>

    abstract val messageCounter: StateFlow<MessageCounter>

    abstract fun toggleChatsMute()

    fun onToggleChatsMute() {
        toggleChatsMute()
        showChatsMuteSnackbar()
    }

    private fun showChatsMuteSnackbar() {
        viewModelScope.launch {
            // On Main.immediate from the main thread, this runs right after toggleChatsMute
            // returns, so it reads the state at that moment.
            val textResId = if (chatsAreMuted.value == true) {
                R.string.comments_all_rooms_alerts_enabled
            } else {
                R.string.comments_all_rooms_alerts_disabled
            }
            _snackbarMessageResId.emit(textResId)
        }
    }

    fun onSearchQueryChange(newSearchQuery: String) {
        searchQueryFlow.value = newSearchQuery
    }

    fun onLastVisibleChatPositionChange(position: Int) {
        lastVisibleChatPosition.value = position
    }

    fun openChatDetails(chat: ChatListItemUI) {
        // Taps are ignored while the previous job runs, including its 500 ms delay.
        if (openChatDetailsJob?.isActive == true) return
        openChatDetailsJob = viewModelScope.launch {
            val taskId = when (chat) {
                is TaskChatItemUI -> ChatListFragment.ChatsSource.TaskId(
                    taskId = chat.taskId,
                    responseId = chat.responseId,
                    taskType = ChatListFragment.TypeTask.TASK,
                    name = chat.taskName,
                    isExecutor = chat.accountId?.toLong()?.let { it == chat.executorId } == true,
                )

                else -> {
                    // Any item that is not a TaskChatItemUI is cast here. Another type throws
                    // ClassCastException, which the scope handler turns into the unknown-error
                    // snackbar.
                    chat as ChecklistChatItemUI
                    ChatListFragment.ChatsSource.TaskId(
                        taskId = chat.checklistId,
                        taskType = ChatListFragment.TypeTask.CHECKLIST,
                        name = chat.templateName,
                        isCompletedChecklist = chat.isOfflineChecklist
                    )
                }
            }

            val params = DataOpenChatDetails(
                chatId = chat.id,
                chatsSource = taskId
            )
            // This flow has no replay, so the event reaches only collectors subscribed now.
            _openChatDetailsEvent.emit(params)
            // Keeps the job active for a while so repeated taps are ignored
            delay(500L)
        }
    }

    /**
     * An IOException sets the sticky no-internet flag, while any other error, such as
     * IllegalStateException, emits the unknown-error snackbar.
     */
    protected fun onError(throwable: Throwable) {
        Log.e(TAG, "error", throwable)
        if (throwable is IOException) {
            _isNoInternetError.value = true
        } else {
            _snackbarMessageResId.tryEmit(R.string.unknown_error)
        }
    }

    override fun onCleared() {
        // This cancels every coroutine launched here, including a pending open-details delay.
        viewModelScope.cancel()
    }
}
