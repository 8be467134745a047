/*
 * Fetches visit history page by page from the web service whenever a paged list is empty or
 * scrolled to its end. Each response goes to handleResponse together with its page number, and
 * initialLoad and nextLoad report loading, success or error. Both fetch paths share page,
 * loadingFinished, retry and job. reset cancels the running job and rewinds these so fetching
 * restarts from page zero.
 */
package com.lorrelix.checklist.repository

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.model.visit.VisitResponse
import com.lorrelix.checklist.core.repository.NetworkState
import com.lorrelix.checklist.mappers.VisitApiMapper
import com.lorrelix.checklist.model.VisitHistory
import com.lorrelix.checklist.model.VisitParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class VisitBoundaryCallback(private val webService: IRestApi,
                               private val handleResponse: (List<VisitResponse>, Int) -> Unit,
                               private val networkPageSize: Int,
                               private val visitParams: VisitParams,
                               private val viewModelScope: CoroutineScope) : PagedList.BoundaryCallback<VisitHistory>() {
    /**
     * Index of the next page to request. It advances only after a full page arrives.
     */
    private var page: Int = 0
    /**
     * Set once a page comes back shorter than networkPageSize. It then stops onItemAtEndLoaded
     * from fetching.
     */
    private var loadingFinished = false
    /**
     * Re-runs the last failed load. It stays null after a success or a cancelled job.
     */
    private var retry: (() -> Any)? = null
    private var job: Job? = null

    val initialLoad = MutableLiveData<NetworkState>()
    val nextLoad = MutableLiveData<NetworkState>()

    override fun onZeroItemsLoaded() {
        initialLoad.postValue(NetworkState.LOADING)
        // Empty list means start over: the next request is for page zero.
        page = 0
        loadingFinished = false
        job = viewModelScope.launch(Dispatchers.IO) {
                try {
                    val response = webService.getVisits(VisitApiMapper.mapTo(visitParams, page, networkPageSize))
                    handleResponse(response, page)
                    // With networkPageSize 20, a 20-item reply moves page from 0 to 1, while a
                    // 13-item reply ends paging.
                    if (response.size < networkPageSize) loadingFinished = true
                    else page++
                    retry = null
                    initialLoad.postValue(NetworkState.SUCCESS)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // A cancelled job throws too, but that is not reported as an error and leaves
                    // no retry.
                    if (isActive) {
                        retry = {
                            onZeroItemsLoaded()
                        }
                        initialLoad.postValue(NetworkState.error(exception = e))
                    }
                }
                // After cancellation, SUCCESS is posted so the loading state does not stay stuck.
                if (!isActive) initialLoad.postValue(NetworkState.SUCCESS)
        } // job.launch
    }

    /**
     * Only the end of the list is extended. Nothing is requested before the first item.
     */
    override fun onItemAtFrontLoaded(itemAtFront: VisitHistory) {

    }

    override fun onItemAtEndLoaded(itemAtEnd: VisitHistory) {
        if (!loadingFinished) {
            nextLoad.postValue(NetworkState.LOADING)

            job = viewModelScope.launch(Dispatchers.IO) {
                    try {

                        val response = webService.getVisits(VisitApiMapper.mapTo(visitParams, page, networkPageSize))
                        handleResponse(response, page)
                        if (response.size < networkPageSize) loadingFinished = true
                        else page++
                        retry = null
                        nextLoad.postValue(NetworkState.SUCCESS)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        if (isActive) {
                            retry = {
                                onItemAtEndLoaded(itemAtEnd)
                            }
                            nextLoad.postValue(NetworkState.error(exception = e))
                        }
                    }
                    if (!isActive) nextLoad.postValue(NetworkState.SUCCESS)
            } //job.launch
        }
    }

    fun retryFailed() {
        // Cleared before invoking so a second call cannot run the same retry twice. A new failure
        // stores a fresh one.
        val prevRetry = retry
        retry = null
        prevRetry?.let {
            viewModelScope.launch {
                    it.invoke()
            }
        }
    }

    fun reset() {
        try {
            // Stops an in-flight request so its reply is not applied after the counters are
            // rewound.
            job?.cancel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        page = 0
        loadingFinished = false;
        retry = null
    }
}
