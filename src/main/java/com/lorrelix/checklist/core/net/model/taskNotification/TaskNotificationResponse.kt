/*
 * Holds one notification setting: email and push flags for a role and type.
 */
package com.lorrelix.checklist.core.net.model.taskNotification

data class TaskNotificationResponse(
    val email: Boolean,
    val push: Boolean,
    val role: String,
    val type: String
)
