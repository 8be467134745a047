/*
 * Stock lines plus optional cache details; every field has a default, so an empty instance is
 * valid.
 */
package com.lorrelix.checklist.model.dto

data class StocksModel(
    val cached: Boolean? = null,
    val cachedAt: String? = null,
    val availableFrom: String? = null,
    val stocksList: List<StocksItemUi> = emptyList()
)
