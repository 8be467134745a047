package com.lorrelix.checklist.repository

import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.ProcessAverageGrade

class ProcessRatingRepositoryImpl(
        private val api: IRestApi
) : ProcessRatingRepository{

    override suspend fun getProcessesAverageGrades(fromDate: String?, toDate: String?, templateId: Long, shopId: Long?, regionId: Int?): List<ProcessAverageGrade> {
        // Every argument goes to the api as given, null filters included; a null date goes as "",
        // as DateUtil.convertDateToISO gives for a missing date.
        return api.getProcessesAverageGrades(fromDate.orEmpty(), toDate.orEmpty(), templateId, shopId, regionId)
    }

    companion object {
        private val TAG = "ProcessRatingRepositoryImpl"
    }
}
