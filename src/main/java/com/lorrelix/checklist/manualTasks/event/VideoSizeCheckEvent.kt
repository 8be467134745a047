/*
 * Value-compared event carrying a maximum size kept as a string, not a number.
 */
package com.lorrelix.checklist.manualTasks.event

data class VideoSizeCheckEvent(val maxSize: String)
