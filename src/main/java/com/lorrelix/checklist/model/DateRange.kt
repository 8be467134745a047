/*
 * Holds a date range as two Long bounds, dateFrom and dateTo.
 */
package com.lorrelix.checklist.model

data class DateRange(
    val dateFrom: Long,
    val dateTo: Long
)
