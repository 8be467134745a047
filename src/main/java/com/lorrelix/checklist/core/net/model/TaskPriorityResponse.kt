/*
 * Holds one task priority as received, before toEntity turns it into a stored entity.
 */
package com.lorrelix.checklist.core.net.model

data class TaskPriorityResponse(
	val id: Int,
	val name: String,
	val priority: Int,
	val isDefault: Boolean,
)
