/*
 * Provides the selected shop as a flow, which may emit null, and a suspend load of one filtered
 * page of a shop's events, with the outcome wrapped in EventHistoryResult.
 */
package com.lorrelix.checklist.ui.eventHistory.contract

import com.lorrelix.checklist.core.model.ShopAll
import com.lorrelix.checklist.core.model.network.EventHistoryFilter
import kotlinx.coroutines.flow.Flow

interface EventHistoryContract {

    fun observeSelectedStore(): Flow<ShopAll?>

    suspend fun getEventHistory(
        offset: Int,
        limit: Int,
        shopId: Long,
        filters: List<EventHistoryFilter>,
    ): EventHistoryResult
}
