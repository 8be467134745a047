/*
 * Backs one page of a canban task board: it exposes the tasks of one task type, narrowed by the
 * shared search query and the page filter, and turns a tap on a task's comments into an event that
 * opens a chat list or a single chat. `tasks` re-observes the interactor whenever the query or the
 * filter changes, while `loadTasks` wires the same two sources into a separate mediator. Comment
 * taps go one way for users who are the task's executor and another way for everyone else, and
 * each chat lookup runs in `viewModelScope` before an `Event` is posted. A loop started at
 * construction posts a redraw event every minute until the scope is cancelled.
 */
package com.lorrelix.checklist.ui.tasks.canbanTasks.canbanTasksPage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.comment.ui.chatlist.ChatListFragment
import com.lorrelix.checklist.comment.ui.chatlist.DataOpenChatDetails
import com.lorrelix.checklist.comment.ui.model.DataChat
import com.lorrelix.checklist.core.data.dao.AccountDao
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.manualTasks.TaskTypeE
import com.lorrelix.checklist.repository.task.TaskRepo
import com.lorrelix.checklist.tasks.ui.model.CanbanTaskItemUi
import com.lorrelix.checklist.tasks.ui.model.CurrentUserRelatedInfo
import com.lorrelix.checklist.ui.tasks.canbanTasks.CanbanTaskViewModel
import com.lorrelix.checklist.util.call
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CanbanTasksPageViewModel(
    private val type: TaskTypeE?,
    private val sharedViewModel: CanbanTaskViewModel,
    private val taskRepo: TaskRepo,
    private val accountDao: AccountDao,
    private val interactors: CanbanTasksPageInteractors
) : ViewModel() {

    // region LIVE DATA

    private val _tasks = MediatorLiveData<List<CanbanTaskItemUi>>()

    /**
     * The outer `switchMap` follows the query and the inner one follows the filter, so a change to
     * either drops the previous flow-backed LiveData and starts a new observation with
     * `Arguments(type, filter, query)`. `type` may be null.
     */
    val tasks: LiveData<List<CanbanTaskItemUi>> = sharedViewModel.searchQuery.switchMap { searchQuery ->
        interactors.filterInteractor.filter.switchMap {
            interactors.observeCanbanPageTasks.invoke(
                ObserveCanbanPageTasksInteractor.Arguments(type, it, searchQuery)
            ).asLiveData()
        }
    }

    private val _openChatListEvent = MutableLiveData<Event<ChatListFragment.ChatsSource>>()
    val openChatListEvent: LiveData<Event<ChatListFragment.ChatsSource>> get() = _openChatListEvent

    internal val _openChatDetailsEvent = MutableLiveData<Event<DataOpenChatDetails>>()
    val openChatDetailsEvent: LiveData<Event<DataOpenChatDetails>> get() = _openChatDetailsEvent

    private val _redrawTasksListEvent = MutableLiveData<Event<Unit>>()
    val redrawTasksListEvent: LiveData<Event<Unit>> get() = _redrawTasksListEvent

    // endregion

    // region Init

    init {
        deadlineDateWatcher()
    }

    // endregion

    // region PUBLIC METHODS

    // region LOADER

    fun loadTasks(){
        // Fires on query changes but reads the current values of both filter and query. Nothing is
        // launched while either of them is null.
        _tasks.addSource(sharedViewModel.searchQuery) {
            interactors.filterInteractor.filter.value?.let { filter ->
                sharedViewModel.searchQuery.value?.let { query ->
                    viewModelScope.launch {
                        interactors.observeCanbanPageTasks.invoke(
                            ObserveCanbanPageTasksInteractor.Arguments(type, filter, query)
                        ).collect {
                            _tasks.setValue(it)
                        }
                    }
                }
            }
        }

        // Same wiring triggered by filter changes, so either source fires the callback. It still
        // needs both values to be non-null.
        _tasks.addSource(interactors.filterInteractor.filter) {
            interactors.filterInteractor.filter.value?.let { filter ->
                sharedViewModel.searchQuery.value?.let { query ->
                    viewModelScope.launch {
                        interactors.observeCanbanPageTasks.invoke(
                            ObserveCanbanPageTasksInteractor.Arguments(type, filter, query)
                        ).collect { tasks ->
                            _tasks.setValue(tasks)
                        }
                    }
                }
            }
        }

    }

    /**
     * Users whose info is `UserIsExecutor` go straight to the chat of their response. Every other
     * user goes through the task id.
     */
    fun openComments(item: CanbanTaskItemUi) {
        with(item) {
            val userInfo = currentUserRelatedInfo
            if (userInfo is CurrentUserRelatedInfo.UserIsExecutor) {
                openCommentsForResponse(userInfo.responseId, isExecutor)
            } else {
                openCommentsForTask(item.id, isExecutor)
            }
        }
    }

    private fun openCommentsForTask(taskId: Long, taskIsExecutor: Boolean) {
        viewModelScope.launch {
            // A task without a single chat opens the chat list instead of a chat.
            val chat = interactors.getSingleChatIdOrNullByTaskId.invoke(taskId)
            if (chat == null) {
                openChatList(taskId)
            } else {
                openChatDetails(chat, taskIsExecutor)
            }
        }
    }

    private suspend fun openChatList(taskId: Long) {
        // The event is posted even when the task is not found. In that case the child task id is
        // null and the name falls back to an empty string.
        val task = taskRepo.getTask(taskId)

        run {
            call(
                _openChatListEvent,
                ChatListFragment.ChatsSource.TaskId(
                    taskId,
                    task?.childTaskId,
                    ChatListFragment.TypeTask.TASK,
                    task?.name ?: "",
                    false
                )
            )
        }
    }

    private fun openChatDetails(chat: DataChat, taskIsExecutor: Boolean) {
        viewModelScope.launch {
            // Returns without posting when the chat lacks a task id or name. This check is what
            // guards the `!!` uses below.
            if (chat.taskId == null || chat.taskName == null) {
                return@launch
            }

            accountDao.getCurrentAccount()

            run {
                call(
                    _openChatDetailsEvent,
                    DataOpenChatDetails(
                        chatId = chat.id,
                        chatsSource = ChatListFragment.ChatsSource.TaskId(
                            taskId = chat.taskId!!,
                            responseId = chat.responseId,
                            taskType = ChatListFragment.TypeTask.TASK,
                            name = chat.taskName!!,
                            isExecutor = taskIsExecutor
                        ),
                    )
                )
            }
        }
    }

    private fun openCommentsForResponse(responseId: Long, taskIsExecutor: Boolean) {
        viewModelScope.launch {
            // If no chat exists for the response, nothing is posted and the tap has no visible
            // effect.
            val chat = interactors.getChatIdByResponseId.invoke(responseId) ?: return@launch
            openChatDetails(chat, taskIsExecutor)
        }
    }

    // Requests a redraw of the task list once a minute.
    private fun deadlineDateWatcher() {
        viewModelScope.launch {
            while (true) {
                // 1000 × 60 = 60,000 ms, one minute between redraw events. The loop ends only when
                // `viewModelScope` is cancelled as the ViewModel is cleared.
                delay(1000 * 60)
                call(_redrawTasksListEvent)
            }
        }
    }

    // endregion

    // endregion
}
