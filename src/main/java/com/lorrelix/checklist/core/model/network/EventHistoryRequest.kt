/*
 * Pages an event history query for one shop, filtered by object types.
 */
package com.lorrelix.checklist.core.model.network

data class EventHistoryRequest(
    val offset :Int,
    val limit : Int,
    val shopId: Long,
    val objectType : List<EventHistoryFilter>
)
