/*
 * Stock reply with cache details and goods; every field may be null.
 */
package com.lorrelix.checklist.core.net.model.dto

data class StocksResponse(
    val cached: Boolean?,
    val cachedAt: String?,
    val availableFrom: String?,
    val data: List<GoodResponse>?,
)
