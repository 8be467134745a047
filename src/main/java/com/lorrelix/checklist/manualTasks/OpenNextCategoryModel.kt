/*
 * Immutable value bundling parent and child task ids, category id, a clickability flag and a
 * planned date held as a string.
 */
package com.lorrelix.checklist.manualTasks

data class OpenNextCategoryModel(
    val parentTaskId: Long,
    val childTaskId: Long,
    val categoryId: Int,
    val isClickable: Boolean,
    val datePlanned: String
)
