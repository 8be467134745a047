/*
 * Turns a visit filter into query params: a missing start becomes 0, a missing finish becomes the
 * current time, and sorting is fixed to startDate descending.
 */
package com.lorrelix.checklist.mappers

import com.lorrelix.checklist.model.VisitFilter
import com.lorrelix.checklist.model.VisitParams

object VisitFilterMapper {

    fun mapTo(visitFilter: VisitFilter): VisitParams {
        return VisitParams(
            dateFrom = visitFilter.startDate ?: 0L,
            dateTo = visitFilter.finishDate ?: System.currentTimeMillis(),
            sort = arrayListOf("startDate", "desc"),
            name = null,
            shopIds = visitFilter.shops
        )
    }
}
