/*
 * Declares one suspend call that fetches a shop's process grades together with their averages, for
 * an optional date range.
 */
package com.lorrelix.checklist.repository

import com.lorrelix.checklist.core.net.AvgProcessGradePercent
import com.lorrelix.checklist.core.net.ProcessGradePercent

interface ProcessGradeRepository {
    suspend fun getCurrentWithAverage(shopId: Long, fromDate: String?, toDate: String?, sortAsc: Boolean): Pair<List<ProcessGradePercent>, List<AvgProcessGradePercent>>
}
