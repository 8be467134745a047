/*
 * Value-compared event carrying parent and child task ids plus a UI id.
 */
package com.lorrelix.checklist.manualTasks.event

data class OpenAttachmentsListEvent(val parentTaskId: Long, val childTaskId: Long, val uiId: Long)
