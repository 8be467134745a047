/*
 * Immutable division record with an id, a name and an active flag.
 */
package com.lorrelix.checklist.core.model

data class Division(
    val id: Long,
    val name: String,
    val isActive: Boolean
)
