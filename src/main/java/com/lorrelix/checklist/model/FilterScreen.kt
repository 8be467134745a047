/*
 * Groups a filter with one category's selected items and optional allowed ids.
 */
package com.lorrelix.checklist.model

data class FilterScreen(
    val filter: Filter = Filter(),
    val type: FilterType,
    val selectedItems: List<FilterItem>,
    val availableIds: List<Long>? = null
)
