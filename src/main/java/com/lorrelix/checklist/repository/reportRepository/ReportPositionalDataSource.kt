/*
 * Feeds paged report rows into the paging library by turning list positions into 1-based page
 * numbers for a report API call, with filter values fixed in the constructor. Both load methods
 * post LOADING, launch a coroutine in the given scope and hand the result to the paging callback.
 * When the call succeeds they post SUCCESS. When it fails they keep a retry closure that
 * `retryFailed` can run later. `invalidate` cancels the coroutine tracked in `job` before the
 * source is dropped.
 */
package com.lorrelix.checklist.repository.reportRepository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.model.report.ChecklistReportItem
import com.lorrelix.checklist.core.repository.NetworkState
import com.lorrelix.checklist.model.ReportResultParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.ceil

class ReportPositionalDataSource(
    private val api: IRestApi,
    private val scope: CoroutineScope,
    private val reportResultParams: ReportResultParams
) :
    PositionalDataSource<ChecklistReportItem>() {

    /**
     * Tracks only the first load, while networkState below tracks every load; postValue is used
     * because coroutines may post off the main thread.
     */
    val initialLoad = MutableLiveData<NetworkState>()
    val networkState = MutableLiveData<NetworkState>()

    /**
     * Only the latest launched load is kept, so invalidate can cancel just that one.
     */
    private var job: Job? = null

    private var retry: (() -> Unit)? = null


    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<ChecklistReportItem>
    ) {
        // Turns a position into a 1-based page, e.g. start 40 with page size 20 gives 40/20+1 = 3.
        val page = (params.requestedStartPosition / params.pageSize) + 1
        // Clears any stale retry so it cannot rerun an earlier failed load after this one starts.
        retry = null
        initialLoad.postValue(NetworkState.LOADING)
        networkState.postValue(NetworkState.LOADING)
        job = scope.launch {
            try {
                val reportResponse = api.getChecklistReport(
                    fromDate = reportResultParams.fromDate,
                    toDate = reportResultParams.toDate,
                    dateType = reportResultParams.dateType,
                    page = page,
                    perPage = params.pageSize,
                    lang = reportResultParams.lang,
                    shopIds = reportResultParams.shopIds.orEmpty(),
                    userIds = reportResultParams.userIds.orEmpty(),
                    divisionIds = reportResultParams.divisionIds,
                    regionIds = reportResultParams.regionIds.orEmpty(),
                    businessDirIds = reportResultParams.businessDirIds.orEmpty(),
                    templateIds = reportResultParams.templateIds.orEmpty(),
                    sort = reportResultParams.sort
                )
                // No total count is passed, which the paging library accepts only when
                // placeholders are disabled.
                callback.onResult(reportResponse.list, params.requestedStartPosition)
                initialLoad.postValue(NetworkState.SUCCESS)
                networkState.postValue(NetworkState.SUCCESS)
            } catch (e: kotlin.Exception) {
                // Captures the same params and callback so retryFailed repeats exactly this
                // request.
                retry = {
                    loadInitial(params, callback)
                }
                // A null exception message becomes an empty string so the error state always has
                // text.
                val error = NetworkState.error(e.message ?: "", e)
                initialLoad.postValue(error)
                networkState.postValue(error)
            }
        }
    }

    override fun loadRange(
        params: LoadRangeParams,
        callback: LoadRangeCallback<ChecklistReportItem>
    ) {
        // A start below one page means the previous load returned fewer rows than a page, e.g. 7
        // of 20, so an empty result ends paging.
        if (params.startPosition < params.loadSize) {
            callback.onResult(emptyList())
            return
        }
        // The +1 below applies to either branch: start 40, size 20 gives page 3; start 45 gives
        // ceil(2.25)+1 = 4.
        val page = if (params.startPosition % params.loadSize == 0) {
            params.startPosition / params.loadSize
        } else {
            ceil(params.startPosition.toDouble() / params.loadSize.toDouble()).toInt()
        } + 1
        retry = null
        networkState.postValue(NetworkState.LOADING)
        job = scope.launch {
            try {
                val reportResponse = api.getChecklistReport(
                    fromDate = reportResultParams.fromDate,
                    toDate = reportResultParams.toDate,
                    dateType = reportResultParams.dateType,
                    page = page,
                    perPage = params.loadSize,
                    lang = reportResultParams.lang,
                    shopIds = reportResultParams.shopIds.orEmpty(),
                    userIds = reportResultParams.userIds.orEmpty(),
                    divisionIds = reportResultParams.divisionIds,
                    regionIds = reportResultParams.regionIds.orEmpty(),
                    businessDirIds = reportResultParams.businessDirIds.orEmpty(),
                    templateIds = reportResultParams.templateIds.orEmpty(),
                    sort = reportResultParams.sort
                )
                callback.onResult(reportResponse.list)
                networkState.postValue(NetworkState.SUCCESS)
            } catch (e: kotlin.Exception) {
                retry = {
                    loadRange(params, callback)
                }
                // Unlike the initial load, the exception object itself is not attached to this
                // error state.
                networkState.postValue(NetworkState.error(e.message ?: ""))
            }
        }
    }


    override fun invalidate() {
        // Stops the in-flight request so it does not deliver results to a source being discarded.
        job?.cancel()
        super.invalidate()
    }


    fun retryFailed() {
        // Retry is cleared before it runs, so a second call does nothing unless the rerun fails
        // again and sets a new closure.
        val prevRetry = retry
        retry = null
        prevRetry?.invoke()
    }
}
