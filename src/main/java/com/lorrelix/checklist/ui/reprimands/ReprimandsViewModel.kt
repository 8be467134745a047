/*
 * Drives a paged, filterable list of reprimands and the actions a user can take on its items. A
 * `ReprimandsRequest` held in LiveData acts as the filter: each new value is mapped to a fresh
 * `Listing` from the repository, and `networkState` and `reprimandsList` switch to that listing's
 * streams. The selected store, the toggles and the search each replace the request with a copy.
 * Item actions lead to chat, attachment, reminder and return-to-work calls, and the outcomes are
 * published as `Event`-wrapped LiveData through read-only getters for the screen to observe.
 */
package com.lorrelix.checklist.ui.reprimands

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.lorrelix.checklist.R
import com.lorrelix.checklist.comment.ui.chatlist.ChatListFragment
import com.lorrelix.checklist.comment.ui.chatlist.ChatListFragment.ChatsSource.TaskId
import com.lorrelix.checklist.comment.ui.chatlist.ChatListFragment.TypeTask
import com.lorrelix.checklist.comment.ui.chatlist.DataOpenChatDetails
import com.lorrelix.checklist.comment.ui.model.DataChat
import com.lorrelix.checklist.core.data.dao.ShopAllDao
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.model.reprimands.ReprimandsRequest
import com.lorrelix.checklist.core.net.model.tasks.ChildTaskReturnBody
import com.lorrelix.checklist.core.repository.Listing
import com.lorrelix.checklist.core.repository.NetworkState
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.manualTasks.OpenReturnToWorkReprimandDialogModel
import com.lorrelix.checklist.model.reprimand.ReprimandItemUi
import com.lorrelix.checklist.repository.task.TaskRepo
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.AttachmentItem
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.AttachmentType
import com.lorrelix.checklist.ui.tasks.TaskInteractor
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.call
import com.lorrelix.checklist.sync.BaseSyncManager
import com.lorrelix.checklist.sync.SyncManager
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReprimandsViewModel(
    shopAllDao: ShopAllDao,
    private val context: Context,
    private val api: IRestApi,
    private val taskRepo: TaskRepo,
    private val systemPropertyRepo: SystemPropertyRepo,
    private val taskInteractor: TaskInteractor,
    reprimandsRepositoryImpl: ReprimandsRepositoryImpl,
) : ViewModel() {

    /**
     * Each private mutable holder below is exposed only through a read-only LiveData getter, so
     * only this ViewModel can emit these events.
     */
    private val _openScreenFiltersEvent = MutableLiveData<Event<Unit>>()
    val openScreenFiltersEvent get(): LiveData<Event<Unit>> = _openScreenFiltersEvent

    private val _openChatListEvent = MutableLiveData<Event<ChatListFragment.ChatsSource>>()
    val openChatListEvent: LiveData<Event<ChatListFragment.ChatsSource>> get() = _openChatListEvent

    private val _openChatDetailsEvent = MutableLiveData<Event<DataOpenChatDetails>>()
    val openChatDetailsEvent: LiveData<Event<DataOpenChatDetails>> get() = _openChatDetailsEvent

    private val _openVideo = MutableLiveData<Event<String>>()
    val openVideo: LiveData<Event<String>> get() = _openVideo

    private val _openAudio = MutableLiveData<Event<AttachmentItem>>()
    val openAudio: LiveData<Event<AttachmentItem>> get() = _openAudio

    private val _openPhotos = MutableLiveData<Event<AttachmentItem>>()
    val openPhotos: LiveData<Event<AttachmentItem>> get() = _openPhotos

    private val _showMessageEvent = MutableLiveData<Event<Int>>()
    val showMessageEvent: LiveData<Event<Int>> get() = _showMessageEvent

    /**
     * A property value of true gives true, while false or an absent (null) value gives false.
     */
    val isLentaReplaceNameReprimands: Flow<Boolean> =
        systemPropertyRepo.getBooleanPropertyAsLiveData("tasks.manual.reprimands.lentaReplaceName").asFlow().map { it == true }

    private val _showReturnToWorkDialogEvent =
        MutableLiveData<Event<OpenReturnToWorkReprimandDialogModel>>()
    val showReturnToWorkDialogEvent: LiveData<Event<OpenReturnToWorkReprimandDialogModel>>
        get() = _showReturnToWorkDialogEvent

    private val _returnTaskResultEvent = MutableLiveData<Event<Result<Unit?>>>()
    val returnTaskResultEvent: LiveData<Event<Result<Unit?>>> get() = _returnTaskResultEvent


    /**
     * Collected in `init`, where each emitted store narrows the request to that store.
     */
    private val shopSelectedStateFlow = shopAllDao.getSelectedStoreAsync()

    /**
     * An initial value is set because every filter setter copies the current request through
     * `?.copy`, and a null value would leave nothing to copy.
     */
    private val reprimand = MutableLiveData<ReprimandsRequest>().apply { value = ReprimandsRequest() }
    /**
     * Every new request value builds a new `Listing` tied to `viewModelScope`, and a null request
     * falls back to a default `ReprimandsRequest`.
     */
    private val result: LiveData<Listing<ReprimandItemUi>> = reprimand.map { lastReq ->
        reprimandsRepositoryImpl.get(lastReq ?: ReprimandsRequest(), viewModelScope)
    }

    /**
     * switchMap keeps observers on the latest `Listing` only, dropping the streams of the one it
     * replaced.
     */
    val networkState: LiveData<NetworkState> = result.switchMap { it.networkState }
    val reprimandsList: LiveData<PagedList<ReprimandItemUi>> = result.switchMap { it.pagedList }

    init {
        viewModelScope.launch {
            // A non-null store replaces `shopIds` with that single id, so store 7 gives `shopIds =
            // [7]`. A null emission leaves the request unchanged, and either way the current
            // listing is refreshed.
            shopSelectedStateFlow.collect {
                if (it != null) {
                    reprimand.value = reprimand.value?.copy(
                        shopIds = listOf(it.id),
                    )
                }
                result.value?.refresh?.invoke()
            }
        }
    }

    /**
     * Reloads the current listing without changing the filter, and does nothing while no listing
     * exists yet.
     */
    fun updatePagedList() {
        result.value?.refresh?.invoke()
    }

    /**
     * Turning the toggle off stores null rather than false, so the request carries no `onlyAuthor`
     * value at all.
     */
    fun showOnlyMine(show: Boolean) {
        reprimand.value =
            reprimand.value?.copy(
                onlyAuthor = if (show) true else null,
            )
    }

    /**
     * As with `onlyAuthor`, off is stored as null rather than false.
     */
    fun showOnlyUncorrected(show: Boolean) {
        reprimand.value =
            reprimand.value?.copy(
                onlyNotClosed = if (show) true else null,
            )
    }

    fun search(searchRequest: String) {
        reprimand.value =
            reprimand.value?.copy(
                search = searchRequest
            )
    }

    fun openScreenFilters() {
        _openScreenFiltersEvent.call()
    }

    /**
     * An executor goes straight to the chat on their own response, while anyone else gets the
     * task's single chat or, without one, the task's chat list.
     */
    fun openComments(item: ReprimandItemUi) {
        if (item.userIsExecutor) {
            openCommentsForResponse(item, item.userIsExecutor)
        } else {
            openCommentsForTask(item.id, item.userIsExecutor, item.singleChatId)
        }
    }

    private fun openCommentsForResponse(item: ReprimandItemUi, userIsExecutor: Boolean) {
        viewModelScope.launch {
            val chat: DataChat? = item.commentByResponseId
            // If the response has no comment chat, nothing is opened and no event is emitted.
            if (chat == null) {
                return@launch
            } else {
                openChatDetails(chat, userIsExecutor)
            }
        }
    }

    private fun openCommentsForTask(
        taskId: Long,
        userIsExecutor: Boolean,
        singleChatId: DataChat?,
    ) {
        viewModelScope.launch {
            val chat: DataChat? = singleChatId
            // With no single chat, the task is looked up so the chat list can be opened instead.
            if (chat == null) {
                openChatList(taskId, userIsExecutor)
            } else {
                openChatDetails(chat, userIsExecutor)
            }
        }
    }

    private fun openChatDetails(
        chat: DataChat,
        userIsExecutor: Boolean,
    ) {
        viewModelScope.launch {
            // Both task id and task name are needed to build the `TaskId`, so a chat lacking
            // either is silently not opened.
            if (chat.taskId == null) return@launch
            if (chat.taskName == null) return@launch
            val data = TaskId(
                chat.taskId!!,
                chat.responseId,
                TypeTask.TASK,
                chat.taskName!!,
                userIsExecutor,
            )
            _openChatDetailsEvent.call(
                DataOpenChatDetails(
                    chatId = chat.id,
                    data,
                ),
            )
        }
    }

    /**
     * The locally stored task supplies `childTaskId` and the name; if it is not found, both fall
     * back to null and an empty name.
     */
    private suspend fun openChatList(taskId: Long, userIsExecutor: Boolean) {
        val view = taskRepo.getTask(taskId)
        _openChatListEvent.call(
            TaskId(taskId, view?.childTaskId, TypeTask.TASK, view?.name ?: "", userIsExecutor)
        )
    }

    fun openAttachments(item: AttachmentItem) {
        viewModelScope.launch {
            // Video passes only its URL, audio and other types pass the whole item, and a file is
            // downloaded rather than shown.
            when (item.type) {
                AttachmentType.VIDEO -> _openVideo.postValue(item.imageUrl.toEvent())
                AttachmentType.AUDIO -> _openAudio.postValue(item.toEvent())
                AttachmentType.FILE -> downloadFile(item.imageUrl)
                else -> _openPhotos.postValue(item.toEvent())
            }
        }
    }

    private fun downloadFile(url: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val service = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager

            // The url's last segment is used as the file name under the app's external Downloads
            // folder and as the title, so ".../docs/report.pdf" is saved and shown as "report.pdf".
            val request = DownloadManager.Request(Uri.parse(url))
                .setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, File(url).name)
                .setTitle(File(url).name)
                .setNotificationVisibility(
                    DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                )

            // The system `DownloadManager` performs the transfer once the request is enqueued; the
            // returned download id is not kept, so progress is not tracked here.
            service.enqueue(request)
        }
    }

    /**
     * A null `responseId` sends a reminder for the whole task, and otherwise only for that
     * response.
     */
    fun reminder(taskId: Long, responseId: Long? = null) {
        viewModelScope.launch {
            try {
                if (responseId == null) {
                    api.getReminder(taskId)
                } else {
                    api.getResponseReminder(responseId)
                }
            } catch (e: Throwable) {
                // Any failure of either call is shown as the same string resource message.
                _showMessageEvent.postValue(Event(R.string.checklist_pdf_internet_error))
            }
        }
    }

    /**
     * A missing property counts as false, and the value is read on the IO dispatcher.
     */
    private suspend fun isCommentRequiredToReturnToWork(): Boolean {
        return withContext(Dispatchers.IO) {
            systemPropertyRepo.getBooleanProperty("tasks.manual.supervisor.comment.need") ?: false
        }
    }

    /**
     * The dialog model bundles whether a comment is required with the version and both ids it is
     * opened for.
     */
    fun showReturnToWorkDialog(version: Int, responseId: Long, serverId: Long) {
        viewModelScope.launch {
            _showReturnToWorkDialogEvent.value = OpenReturnToWorkReprimandDialogModel(
                isCommentRequiredToReturnToWork(),
                version,
                responseId,
                serverId,
            ).toEvent()
        }
    }

    /**
     * The version is widened to Long for the request body. The result is posted whether it
     * succeeded or failed, and a full task sync is then enqueued on the main dispatcher in both
     * cases.
     */
    fun returnCategoryToWork(comment: String, version: Int, parentTaskId: Long, serverId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val body = ChildTaskReturnBody(version.toLong(), comment)
            val result = taskInteractor.returnChildTask(
                parentId = parentTaskId,
                body = body,
                serverId = serverId,
            )
            _returnTaskResultEvent.postValue(result.toEvent())
            withContext(Dispatchers.Main) {
                SyncManager.enqueue(BaseSyncManager.SyncRequest.AllTasks)
            }
        }
    }
}
