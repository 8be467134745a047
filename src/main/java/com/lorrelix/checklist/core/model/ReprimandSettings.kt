/*
 * Carries priorityId and daysForFix, both nullable; id defaults to 0.
 */
package com.lorrelix.checklist.core.model

data class ReprimandSettings(
    val id: Long = 0,
    val priorityId: Int?,
    val daysForFix: Int?
)
