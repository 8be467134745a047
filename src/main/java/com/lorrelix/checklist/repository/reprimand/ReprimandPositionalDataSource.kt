/*
 * Feeds a Paging PositionalDataSource with reprimand items fetched from the backend through
 * TaskRepo. loadInitial asks for page 0 with the requested page size, and loadRange turns a start
 * position into a page index. Each backend item goes to ReprimandUiMapper together with
 * attachments (looked up only when their counts are non-zero), chat ids, a message counter and the
 * priority list. Both loads run on Dispatchers.IO inside the supplied viewModelScope. HTTP
 * failures and thrown exceptions become NetworkState.error values in the LiveData fields instead
 * of results.
 */
package com.lorrelix.checklist.repository.reprimand

import android.content.Context
import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource

import com.lorrelix.checklist.comment.data.repository.isCommentFeatureEnabled
import com.lorrelix.checklist.comment.usecase.chat.GetChatIdByResponseIdInteractor
import com.lorrelix.checklist.comment.usecase.chat.GetSingleChatIdOrNullByTaskIdInteractor
import com.lorrelix.checklist.comment.usecase.messagecounter.ObserveMessageCounterByTaskIdInteractor
import com.lorrelix.checklist.core.data.dao.tasks.TaskPriorityDao
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.net.model.reprimands.ReprimandsRequest
import com.lorrelix.checklist.core.repository.NetworkState
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.mappers.ReprimandUiMapper
import com.lorrelix.checklist.model.reprimand.ReprimandItemUi
import com.lorrelix.checklist.repository.task.TaskAttachmentsRepo
import com.lorrelix.checklist.repository.task.TaskRepo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull

import kotlin.math.ceil

class ReprimandPositionalDataSource internal constructor(
    private val reprimandsRequest: ReprimandsRequest,
    private val repo: TaskRepo,
    private val viewModelScope: CoroutineScope,
    private val context: Context,
    private val taskAttachmentsRepo: TaskAttachmentsRepo,
    private val getChatIdByResponseId: GetChatIdByResponseIdInteractor,
    private val taskPriorityDao: TaskPriorityDao,
    private val getSingleChatIdOrNullByTaskId: GetSingleChatIdOrNullByTaskIdInteractor,
    private val systemPropertyRepo: SystemPropertyRepo,
    private val tenantPropertyRepo: TenantPropertyRepo,
    private val observeMessageCounterByTaskIdInteractor: ObserveMessageCounterByTaskIdInteractor,
) : PositionalDataSource<ReprimandItemUi>() {

    /**
     * Both loads post to networkState, but only loadInitial posts to refreshState, so observers
     * can tell a first load or refresh apart from later paging; postValue is used because updates
     * come from IO-dispatcher threads.
     */
    val networkState = MutableLiveData<NetworkState>()
    val refreshState = MutableLiveData<NetworkState>()

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<ReprimandItemUi>,
    ) {
        // The callback is invoked later from this coroutine, not before loadInitial returns.
        viewModelScope.launch(Dispatchers.IO) {
            networkState.postValue(NetworkState.LOADING)
            refreshState.postValue(NetworkState.LOADING)

            // The initial load always starts at page index 0 with params.pageSize, and any
            // exception thrown while mapping the response is also caught by mapCatching and ends
            // in onFailure.
            runCatching { repo.getReprimandsFromBack(0, params.pageSize, reprimandsRequest) }
                .mapCatching { response ->
                    val reprimands = response.body()
                    // On a non-successful status both states get an error carrying the HTTP code,
                    // and the callback is not called.
                    when (response.isSuccessful) {
                        false -> {
                            networkState.postValue(NetworkState.error("Error code: ${response.code()}"))
                            refreshState.postValue(NetworkState.error("Error code: ${response.code()}"))
                        }
                        else -> {
                            // A null body becomes an empty list, so a successful empty response
                            // still delivers an empty page and SUCCESS.
                            val result = reprimands.orEmpty()
                                .map { item ->
                                    ReprimandUiMapper.map(
                                        item = item,
                                        context = context,
                                        authorAttachments = if (item.task.attachmentsCount != 0) {
                                            // The attachment lookups are skipped when the task's
                                            // attachment count is zero, and each item is mapped
                                            // one after another, so every item adds its own
                                            // lookups to the load time.
                                            taskAttachmentsRepo.getManualTaskAttachmentsList(item.taskId, withVideo = true)
                                        } else {
                                            emptyList()
                                        },
                                        executorAttachments = if (item.attachmentsCount != 0) {
                                            taskAttachmentsRepo.getChildTaskAttachmentsList(item.id.toLong(), withVideo = true)
                                        } else {
                                            emptyList()
                                        },
                                        commentByResponseId = getChatIdByResponseId.invoke(item.id.toLong()),
                                        singleChatId = getSingleChatIdOrNullByTaskId.invoke(item.taskId),
                                        messageCounter = updateChatCounter(item.taskId, item.userRole),
                                        priorities = taskPriorityDao.getListPriorities(),
                                        systemPropertyRepo = systemPropertyRepo,
                                    )
                                }

                            // The result is reported at position 0 without a total count.
                            callback.onResult(result, 0)
                            networkState.postValue(NetworkState.SUCCESS)
                            refreshState.postValue(NetworkState.SUCCESS)
                        }
                    }
                }
                .onFailure { e ->
                    networkState.postValue(NetworkState.error(e.message.orEmpty()))
                    // Exception messages may be null, in which case the error carries an empty
                    // string.
                    refreshState.postValue(NetworkState.error(e.message.orEmpty()))
                }
        }
    }

    override fun loadRange(
        params: LoadRangeParams,
        callback: LoadRangeCallback<ReprimandItemUi>
    ) {
        // Any start position below one block's size returns an empty list at once without a
        // request, e.g. startPosition 10 with loadSize 20; startPosition 20 with loadSize 20
        // passes.
        if (params.startPosition < params.loadSize) {
            callback.onResult(emptyList())
            return
        }
        // The page index is the start position divided by loadSize, rounded up, e.g. 40/20 gives
        // page 2 and 50/20 = 2.5 gives page 3.
        val page = ceil(params.startPosition.toFloat() / params.loadSize).toInt()
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike loadInitial, this path leaves refreshState unchanged and posts no LOADING or
            // SUCCESS to networkState.
            runCatching { repo.getReprimandsFromBack(page, params.loadSize, reprimandsRequest) }
                .mapCatching { response ->
                    when (response.isSuccessful) {
                        true -> {
                            val result = response.body()
                                .orEmpty()
                                .map { item ->
                                    ReprimandUiMapper.map(
                                        item = item,
                                        context = context,
                                        authorAttachments = if (item.task.attachmentsCount != 0) {
                                            taskAttachmentsRepo.getManualTaskAttachmentsList(item.taskId, withVideo = true)
                                        } else {
                                            emptyList()
                                        },
                                        executorAttachments = if (item.attachmentsCount != 0) {
                                            taskAttachmentsRepo.getChildTaskAttachmentsList(item.id.toLong(), withVideo = true)
                                        } else {
                                            emptyList()
                                        },
                                        commentByResponseId = getChatIdByResponseId.invoke(item.id.toLong()),
                                        singleChatId = getSingleChatIdOrNullByTaskId.invoke(item.taskId),
                                        messageCounter = updateChatCounter(item.taskId, item.userRole),
                                        priorities = taskPriorityDao.getListPriorities(),
                                        systemPropertyRepo = systemPropertyRepo,
                                    )
                                }
                            // The callback runs only on a successful response; on an HTTP error or
                            // exception only networkState gets the error.
                            callback.onResult(result)
                        }
                        else -> networkState.postValue(NetworkState.error("Error code: ${response.code()}"))
                    }
                }
                .onFailure { e ->
                    networkState.postValue(NetworkState.error(e.message.orEmpty()))
                }
        }
    }

    /**
     * Starts an async block in viewModelScope and awaits it at once, so the caller suspends until
     * the counter is known; the result is null when the comment feature is disabled, when the role
     * is "MY_SHOP", or when the counter flow fails or completes empty, because catch logs the
     * error and emits nothing, so firstOrNull returns null.
     */
    private suspend fun updateChatCounter(taskId: Long, role: String?) = viewModelScope.async {
        when (tenantPropertyRepo.isCommentFeatureEnabled()) {
            false -> null      // if chat is disabled
            else -> {
                // A null role is not "MY_SHOP", so it still gets a counter.
                when (role == "MY_SHOP") {
                    true -> null
                    else -> observeMessageCounterByTaskIdInteractor.invoke(taskId)
                        .catch { e -> Log.e("ReprimandPositionalDataSource", "error observing message counter", e) }
                        .firstOrNull()
                }
            }
        }
    }.await()

}
