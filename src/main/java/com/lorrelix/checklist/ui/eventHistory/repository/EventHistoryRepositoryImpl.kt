/*
 * Serves event history from two sources: ShopAllDao streams the selected shop from local storage,
 * and EventHistoryApi fetches pages of events from the server, with each page's arguments packed
 * into one request body.
 */
package com.lorrelix.checklist.ui.eventHistory.repository

import com.lorrelix.checklist.core.data.dao.ShopAllDao
import com.lorrelix.checklist.core.model.ShopAll
import com.lorrelix.checklist.core.model.network.EventHistoryFilter
import com.lorrelix.checklist.core.model.network.EventHistoryRequest
import com.lorrelix.checklist.core.net.model.EventHistory
import com.lorrelix.checklist.ui.eventHistory.repository.api.EventHistoryApi
import kotlinx.coroutines.flow.Flow

class EventHistoryRepositoryImpl(
    private val api: EventHistoryApi,
    private val shopAllDao: ShopAllDao
) : IEventHistoryRepository {

    override fun observeSelectedStore(): Flow<ShopAll?> {
        return shopAllDao.observeSelectedStore()
    }

    override suspend fun getEventHistoryList(
        offset: Int,
        limit: Int,
        shopId: Long,
        filters: List<EventHistoryFilter>
    ): List<EventHistory> {
        // Filters go into the request's objectType field, and offset and limit pass through
        // unchanged, so the caller decides paging.
        val request = EventHistoryRequest(
            offset = offset,
            limit = limit,
            shopId = shopId,
            objectType = filters
        )
        // Network and parsing failures are thrown from here, and EventHistoryContractImpl turns
        // them into Error results.
        return api.getEventsHistory(request)
    }
}
