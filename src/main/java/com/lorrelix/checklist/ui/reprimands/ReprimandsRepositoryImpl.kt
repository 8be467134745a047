/*
 * Builds a paged, observable listing of reprimand items. Each get call creates a new
 * ReprimandsDataSourceFactory from the request, the coroutine scope and the injected
 * collaborators, and turns it into LiveData of paged lists. It also derives a network state that
 * follows whichever data source is current. The factory is kept in a field that the refresh lambda
 * reads when it runs, so refresh always acts on the factory from the latest get call.
 */
package com.lorrelix.checklist.ui.reprimands

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import androidx.paging.toLiveData

import com.lorrelix.checklist.comment.usecase.chat.GetChatIdByResponseIdInteractor
import com.lorrelix.checklist.comment.usecase.chat.GetSingleChatIdOrNullByTaskIdInteractor
import com.lorrelix.checklist.comment.usecase.messagecounter.ObserveMessageCounterByTaskIdInteractor
import com.lorrelix.checklist.core.data.dao.tasks.TaskPriorityDao
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.net.model.reprimands.ReprimandsRequest
import com.lorrelix.checklist.core.repository.Listing
import com.lorrelix.checklist.core.repository.NetworkState
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.model.reprimand.ReprimandItemUi
import com.lorrelix.checklist.repository.reprimand.ReprimandPositionalDataSource
import com.lorrelix.checklist.repository.task.TaskAttachmentsRepo
import com.lorrelix.checklist.repository.task.TaskRepo

import kotlinx.coroutines.CoroutineScope

class ReprimandsRepositoryImpl(
        private val taskRepo: TaskRepo,
        private val context: Context,
        private val taskAttachmentsRepo: TaskAttachmentsRepo,
        private val getChatIdByResponseId: GetChatIdByResponseIdInteractor,
        private val taskPriorityDao: TaskPriorityDao,
        private val getSingleChatIdOrNullByTaskId: GetSingleChatIdOrNullByTaskIdInteractor,
        private val systemPropertyRepo: SystemPropertyRepo,
        private val tenantPropertyRepo: TenantPropertyRepo,
        private val observeMessageCounterByTaskIdInteractor: ObserveMessageCounterByTaskIdInteractor
)  {

	/**
	 * Only the refresh lambda reads this field, and that lambda exists only after get has assigned
	 * it, so the lateinit access cannot come too early.
	 */
	private lateinit var sourceFactory: ReprimandsDataSourceFactory

	fun get(
			reprimandsRequest: ReprimandsRequest,
			scope: CoroutineScope
	): Listing<ReprimandItemUi> {

		// This is overwritten on every get call, so refresh lambdas from any earlier Listing also
		// invalidate the newest factory's source.
		sourceFactory =
				ReprimandsDataSourceFactory(
						reprimandsRequest, taskRepo, scope, context, taskAttachmentsRepo,
						getChatIdByResponseId, taskPriorityDao, getSingleChatIdOrNullByTaskId,
						systemPropertyRepo, tenantPropertyRepo, observeMessageCounterByTaskIdInteractor
				)

		// Pages and the first load are both 20 items. With placeholders off, the list holds only
		// loaded items and grows as pages arrive. Each invalidation makes the factory create a new
		// source and a new PagedList.
		val pagedList = sourceFactory.toLiveData(
				config = PagedList.Config.Builder()
						.setPageSize(DEFAULT_PAGE_SIZE)
						.setInitialLoadSizeHint(DEFAULT_PAGE_SIZE)
						.setEnablePlaceholders(false)
						.build()
		)

		// This is created empty here and is only handed to the Listing as initialLoad.
		val refreshState = MutableLiveData<NetworkState>()
		// switchMap moves to the networkState of each new source the factory publishes, so
		// observers keep following the live source after a refresh.
		val networkState = sourceFactory.sourceLiveData.switchMap(
				ReprimandPositionalDataSource::networkState
		)

		// The safe call makes refresh do nothing until the factory has created a source.
		return Listing(
				pagedList = pagedList,
				initialLoad = refreshState,
				networkState = networkState,
				refresh = { sourceFactory.sourceLiveData.value?.invalidate() }
		)
	}

	companion object {
		private const val DEFAULT_PAGE_SIZE = 20
	}
}
