package com.lorrelix.checklist.ui.eventHistory.contract

import com.lorrelix.checklist.core.model.ShopAll
import com.lorrelix.checklist.core.model.network.EventHistoryFilter
import com.lorrelix.checklist.ui.eventHistory.repository.IEventHistoryRepository
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.cancellation.CancellationException

class EventHistoryContractImpl(
    private val repository: IEventHistoryRepository,
) : EventHistoryContract {

    override fun observeSelectedStore(): Flow<ShopAll?> {
        return repository.observeSelectedStore()
    }

    override suspend fun getEventHistory(
        offset: Int,
        limit: Int,
        shopId: Long,
        filters: List<EventHistoryFilter>
    ): EventHistoryResult {
        // Any exception other than cancellation from the repository call is caught and returned as
        // Error, so callers branch on the result instead of handling throws.
        return runCatching {
            repository.getEventHistoryList(offset, limit, shopId, filters)
        }
            .mapCatching { EventHistoryResult.Success(it) }
            .getOrElse {
                if (it is CancellationException) throw it
                EventHistoryResult.Error(it)
            }
    }
}
