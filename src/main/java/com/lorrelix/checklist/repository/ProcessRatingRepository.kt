/*
 * Declares a suspend call that fetches average process grades for one template, optionally limited
 * to a shop or a region.
 */
package com.lorrelix.checklist.repository

import com.lorrelix.checklist.core.net.ProcessAverageGrade

interface ProcessRatingRepository {
    suspend fun getProcessesAverageGrades(fromDate: String?, toDate: String?, templateId: Long, shopId: Long?, regionId: Int?): List<ProcessAverageGrade>
}
