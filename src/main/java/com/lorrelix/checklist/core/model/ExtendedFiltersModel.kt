/*
 * Groups four ClaimsFilterItem lists, each empty by default.
 */
package com.lorrelix.checklist.core.model

data class ExtendedFiltersModel(
    val statuses: List<ClaimsFilterItem> = emptyList(),
    val divisions: List<ClaimsFilterItem> = emptyList(),
    val regions: List<ClaimsFilterItem> = emptyList(),
    val shops: List<ClaimsFilterItem> = emptyList()
) {
    /**
     * True if any of the four lists has an item.
     */
    fun isNotEmpty() =
        statuses.isNotEmpty() || divisions.isNotEmpty() || regions.isNotEmpty() || shops.isNotEmpty()
}
