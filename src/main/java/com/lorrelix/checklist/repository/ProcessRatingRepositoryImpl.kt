package com.lorrelix.checklist.repository

import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.ProcessAverageGrade

class ProcessRatingRepositoryImpl(
        private val api: IRestApi
) : ProcessRatingRepository{

    override suspend fun getProcessesAverageGrades(fromDate: String?, toDate: String?, templateId: Long, shopId: Long?, regionId: Int?): List<ProcessAverageGrade> {
        // Every argument goes to the api as given, including null dates and filters.
        return api.getProcessesAverageGrades(fromDate, toDate, templateId, shopId, regionId)
    }

    companion object {
        private val TAG = "ProcessRatingRepositoryImpl"
    }
}
