/*
 * Value holder with id defaulting to 0; every other field may be null.
 */
package com.lorrelix.checklist.core.model

data class ReprimandInfo(
    val id: Long = 0,
    val priorityId: Int?,
    val daysForFix: Int?,
    val remark: String?,
    val node: String?
)
