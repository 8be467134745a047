/*
 * Fetches a shop's checklist grades and its average grades from the api, and returns the two lists
 * as a pair.
 */
package com.lorrelix.checklist.repository

import com.lorrelix.checklist.core.net.AvgProcessGradePercent
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.ProcessGradePercent

class ProcessGradeRepositoryImpl(
        private val api: IRestApi
) : ProcessGradeRepository{

    override suspend fun getCurrentWithAverage(shopId: Long, fromDate: String?, toDate: String?, sortAsc: Boolean): Pair<List<ProcessGradePercent>, List<AvgProcessGradePercent>> {
        // A null date is sent as an empty string.
        val list = api.getChecklistsGrades(fromDate.orEmpty(), toDate.orEmpty(), shopId)
        // This call runs only after the first one returns, and an exception from either call
        // reaches the caller.
        val avList = api.getChecklistAverageGrades(fromDate.orEmpty(), toDate.orEmpty(), shopId)
        return list to avList
    }
}
