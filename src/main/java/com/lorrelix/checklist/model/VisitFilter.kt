/*
 * Mutable filter state with optional start and finish times and shop ids, all defaulting to null.
 */
package com.lorrelix.checklist.model

data class VisitFilter(
    var startDate: Long? = null,
    var finishDate: Long? = null,
    var shops: MutableList<Long>? = null
)
