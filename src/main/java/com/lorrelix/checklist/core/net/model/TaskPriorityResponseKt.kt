/*
 * Converts a TaskPriorityResponse into a TaskPriorityEntity field for field, and JvmName fixes the
 * class name that Java code sees.
 */
@file:JvmName("TaskPriorityResponseKt")

package com.lorrelix.checklist.core.net.model

import com.lorrelix.checklist.core.model.db.tasks.TaskPriorityEntity

fun TaskPriorityResponse.toEntity(): TaskPriorityEntity {
	return TaskPriorityEntity(
		id = id,
		priority = priority,
		name = name,
		isDefault = isDefault,
	)
}
