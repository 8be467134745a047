/*
 * Fetches incident percentages from the REST API for an optional date range and shop, and reports
 * progress through a LiveData of Loading, then Success or Error.
 */
package com.lorrelix.checklist.ui.discipline.interactor

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.lorrelix.checklist.core.model.IncidentPercent
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.util.Result

class GetIncidentPercentInteractor(private val restApiClient: IRestApi) {

    fun invoke(dateFrom: Long?, dateTo: Long?, shopId: Long?): LiveData<Result<List<IncidentPercent>>> = liveData {
        // Loading goes out before the network call starts, so observers can show progress right
        // away.
        emit(Result.Loading)
        try {
            val result = restApiClient.getIncidentPercent(
                    createDateFrom = DateUtil.convertDateToISOWithoutTZ(dateFrom, "dd-MM-yyyy"),
                    createDateTo = DateUtil.convertDateToISOWithoutTZ(dateTo, "dd-MM-yyyy"),
                    level = LEVEL_REGION,
                    shopId = shopId
            )
            emit(Result.Success(result))
        } catch (ex: Exception) {
            ex.printStackTrace()
            emit(Result.Error(ex))
        }
    }

    companion object {
        private const val LEVEL_REGION = "REGION"
    }
}
