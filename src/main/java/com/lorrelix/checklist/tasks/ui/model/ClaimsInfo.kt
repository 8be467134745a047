/*
 * Holds two claim counts, closed and total, as plain integers.
 */
package com.lorrelix.checklist.tasks.ui.model

data class ClaimsInfo(
    val closed: Int,
    val total: Int
)
