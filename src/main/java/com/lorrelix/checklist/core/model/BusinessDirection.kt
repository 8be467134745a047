/*
 * Business direction record with an id, a name and active, system and shop-task flags.
 */
package com.lorrelix.checklist.core.model

data class BusinessDirection(
    val id: Long,
    val name: String,
    val isActive: Boolean,
    val isSystem: Boolean,
    val isCreateTaskForShop: Boolean
)
