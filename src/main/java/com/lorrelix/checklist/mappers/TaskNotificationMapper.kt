/*
 * Maps task notification settings between the server response, where role and type are plain
 * strings, and the TaskNotification model, where they are enum constants. It also groups
 * notifications by role for display. Strings are resolved with valueOf and written back with name,
 * so both directions use the exact constant names.
 */
package com.lorrelix.checklist.mappers

import com.lorrelix.checklist.core.net.model.taskNotification.TaskNotificationResponse
import com.lorrelix.checklist.manualTasks.RoleE
import com.lorrelix.checklist.model.TaskNotification
import com.lorrelix.checklist.model.TaskNotificationGroup
import com.lorrelix.checklist.model.TaskType
import kotlin.jvm.JvmStatic

object TaskNotificationMapper {

    /**
     * valueOf throws IllegalArgumentException when the server sends a role or type name with no
     * matching constant.
     */
    fun mapTo(response: TaskNotificationResponse): TaskNotification {
        return TaskNotification(
            isEmail = response.email,
            isPush = response.push,
            role = RoleE.valueOf(response.role),
            type = TaskType.valueOf(response.type)
        )
    }

    fun mapTo(notification: TaskNotification): TaskNotificationResponse {
        return TaskNotificationResponse(
            email = notification.isEmail,
            push = notification.isPush,
            role = notification.role.name,
            type = notification.type.name
        )
    }

    @JvmStatic
    fun mapToResponse(notifications: List<TaskNotification>): List<TaskNotificationResponse> {
        return notifications.map { notification: TaskNotification ->
            mapTo(notification)
        }
    }

    /**
     * Sorting follows the role enum's declaration order. Each notification builds a group of every
     * entry sharing its role, and distinctBy keeps the first group per title, so roles X, Y, X
     * give group X with two items and then group Y with one, when X is declared before Y.
     */
    fun mapTo(list: List<TaskNotification>): List<TaskNotificationGroup> {
        return list
            .sortedBy { it.role }
            .map { notification ->
                val title = notification.role.roleText
                TaskNotificationGroup(title, list.filter { notification.role == it.role }.toMutableList())
            }
            .distinctBy { it.title }
    }
}
