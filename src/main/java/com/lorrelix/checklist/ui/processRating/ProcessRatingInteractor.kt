/*
 * Contract for loading chart entries of process grades for a date range, template and optional
 * shop and region.
 */
package com.lorrelix.checklist.ui.processRating

import com.lorrelix.checklist.model.ChartData

interface ProcessRatingInteractor {

    suspend fun getData(
        fromDate: String,
        toDate: String,
        templateId: Long,
        shopId: Long?,
        regionId: Int?
    ): List<ChartData>
}
