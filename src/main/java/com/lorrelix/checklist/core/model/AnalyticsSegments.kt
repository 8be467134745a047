/*
 * Stores a link with its order number; id defaults to zero.
 */
package com.lorrelix.checklist.core.model

data class AnalyticsSegments(
    val id: Long = 0,
    val link: String,
    val orderNumber: Long
)
