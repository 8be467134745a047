/*
 * Paging DataSource.Factory for reprimand items. Each create call builds a fresh
 * ReprimandPositionalDataSource from the same request and dependencies and publishes it through
 * sourceLiveData. Paging calls create again after the previous source is invalidated, so observers
 * of sourceLiveData always reach the source currently in use.
 */
package com.lorrelix.checklist.ui.reprimands

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.lorrelix.checklist.comment.usecase.chat.GetChatIdByResponseIdInteractor
import com.lorrelix.checklist.comment.usecase.chat.GetSingleChatIdOrNullByTaskIdInteractor
import com.lorrelix.checklist.comment.usecase.messagecounter.ObserveMessageCounterByTaskIdInteractor
import com.lorrelix.checklist.core.data.dao.tasks.TaskPriorityDao
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.net.model.reprimands.ReprimandsRequest
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.model.reprimand.ReprimandItemUi
import com.lorrelix.checklist.repository.reprimand.ReprimandPositionalDataSource
import com.lorrelix.checklist.repository.task.TaskAttachmentsRepo
import com.lorrelix.checklist.repository.task.TaskRepo
import kotlinx.coroutines.CoroutineScope

class ReprimandsDataSourceFactory(
    private val reprimandsRequest: ReprimandsRequest,
    private val taskRepo: TaskRepo,
    private val viewModelScope: CoroutineScope,
    private val context: Context,
    private val taskAttachmentsRepo: TaskAttachmentsRepo,
    private val getChatIdByResponseId: GetChatIdByResponseIdInteractor,
    private val taskPriorityDao: TaskPriorityDao,
    private val getSingleChatIdOrNullByTaskId: GetSingleChatIdOrNullByTaskIdInteractor,
    private val systemPropertyRepo: SystemPropertyRepo,
    private val tenantPropertyRepo: TenantPropertyRepo,
    private val observeMessageCounterByTaskIdInteractor: ObserveMessageCounterByTaskIdInteractor
) : DataSource.Factory<Int, ReprimandItemUi>() {

    /**
     * Holds the most recently created source. postValue delivers it later on the main thread, and
     * if several sources are posted before delivery, only the last one arrives.
     */
    val sourceLiveData = MutableLiveData<ReprimandPositionalDataSource>()

    override fun create(): ReprimandPositionalDataSource {
        // Arguments are positional and must follow the constructor's order. Every source shares
        // the same request, coroutine scope and context.
        return ReprimandPositionalDataSource(
            reprimandsRequest,
            taskRepo,
            viewModelScope,
            context,
            taskAttachmentsRepo,
            getChatIdByResponseId,
            taskPriorityDao,
            getSingleChatIdOrNullByTaskId,
            systemPropertyRepo,
            tenantPropertyRepo,
            observeMessageCounterByTaskIdInteractor
        )
            .also { sourceLiveData.postValue(it) }
    }
}
