/*
 * Fetches average process grades from the repository and turns each one into a chart entry, with
 * the shop average as progress and the region average as goal.
 */
package com.lorrelix.checklist.ui.processRating

import com.lorrelix.checklist.model.ChartData
import com.lorrelix.checklist.repository.ProcessRatingRepository

class ProcessRatingInteractorImpl(private val repository: ProcessRatingRepository) :
    ProcessRatingInteractor {

    override suspend fun getData(
        fromDate: String,
        toDate: String,
        templateId: Long,
        shopId: Long?,
        regionId: Int?
    ): List<ChartData> {
        // Parameters pass through unchanged, nulls included, and any exception from the repository
        // reaches the caller.
        val grades = repository.getProcessesAverageGrades(
            fromDate = fromDate,
            toDate = toDate,
            templateId = templateId,
            shopId = shopId,
            regionId = regionId
        )

        val chartData = ArrayList<ChartData>(grades.size)
        grades.forEach {
            // Nulls become defaults: an entry with no name, shop 4.2 and region null becomes
            // ChartData("", 4.2, 0.0); order and count follow the repository list.
            chartData.add(
                ChartData(
                    name = it.processName ?: "",
                    progress = it.shopAvgGrade ?: 0.0,
                    goal = it.regionAvgGrade ?: 0.0
                )
            )
        }
        return chartData
    }
}
