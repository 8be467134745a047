/*
 * Defines the data access behind event history: a suspend fetch of one page of a shop's events by
 * offset, limit and filters, and a flow of the selected shop that may emit null.
 */
package com.lorrelix.checklist.ui.eventHistory.repository

import com.lorrelix.checklist.core.model.ShopAll
import com.lorrelix.checklist.core.model.network.EventHistoryFilter
import com.lorrelix.checklist.core.net.model.EventHistory
import kotlinx.coroutines.flow.Flow

interface IEventHistoryRepository {
    suspend fun getEventHistoryList(
        offset: Int,
        limit: Int,
        shopId: Long,
        filters: List<EventHistoryFilter>
    ): List<EventHistory>

    fun observeSelectedStore(): Flow<ShopAll?>
}
