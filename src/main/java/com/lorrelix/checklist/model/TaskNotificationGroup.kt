/*
 * Pairs a title with a mutable list of notification settings.
 */
package com.lorrelix.checklist.model

data class TaskNotificationGroup(
    val title: String,
    val children: MutableList<TaskNotification>
)
