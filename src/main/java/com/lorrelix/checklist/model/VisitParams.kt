/*
 * Immutable query parameters with nullable date bounds, sort strings, name and shop ids.
 */
package com.lorrelix.checklist.model

data class VisitParams (
    val dateFrom: Long?,
    val dateTo: Long?,
    val sort: List<String>?,
    val name: String?,
    val shopIds: List<Long>?
)
