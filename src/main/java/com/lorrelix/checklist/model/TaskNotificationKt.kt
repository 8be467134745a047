/*
 * Flattens notification groups into one list, keeping group order, then child order.
 */
@file:JvmName("TaskNotificationKt")

package com.lorrelix.checklist.model

fun MutableList<TaskNotificationGroup>.toListTaskNotification(): List<TaskNotification> {
    return this.fold(mutableListOf<TaskNotification>()) { acc, t ->
        acc.addAll(t.children)
        acc
    }
}
