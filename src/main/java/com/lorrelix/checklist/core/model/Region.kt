/*
 * Describes a region by id and name, with an active flag and a division id.
 */
package com.lorrelix.checklist.core.model

data class Region(
        val id: Long,
        val name: String,
        val isActive: Boolean,
        val divisionId: Long
)
