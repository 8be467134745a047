/*
 * Arguments for opening a task category, with an optional model for starting a task from it.
 */
package com.lorrelix.checklist.manualTasks

import com.lorrelix.checklist.core.model.StartTaskFromCategory

data class OpenCategoryModel(
    val parentTaskId: Long, val childTaskId: Long,
    val categoryId: Int, val startTaskModel: StartTaskFromCategory? = null,
    val isClickable: Boolean, val datePlanned: String
)
