/*
 * Fetches the default task notifications from the API and converts each item to a TaskNotification
 * with TaskNotificationMapper, keeping their order.
 */
package com.lorrelix.checklist.repository

import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.mappers.TaskNotificationMapper
import com.lorrelix.checklist.model.TaskNotification

class TaskNotificationRepo(
    private val apiClient: IRestApi
) {
    suspend fun getDefaultTaskNotifications(): List<TaskNotification> {
        return apiClient.getDefaultTaskNotifications().map { TaskNotificationMapper.mapTo(it) }
    }
}
