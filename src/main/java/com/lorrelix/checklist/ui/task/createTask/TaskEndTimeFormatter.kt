/*
 * Formats a task end time as hours and minutes with DateUtil; a null time gives null.
 */
package com.lorrelix.checklist.ui.task.createTask

import com.lorrelix.checklist.core.utils.DateUtil

internal fun timeEndFormatter(taskEndTime: Long?) = taskEndTime?.let {
    DateUtil.getStringTimeWithoutTZConverting(it, DateUtil.HOURS_MINUTES_PATTERN)
}
