/*
 * Feeds quick survey items to Android paging by requesting numbered pages from the REST API and
 * mapping each response item to QuickSurveyDto. loadInitial first makes sure the request has
 * executor ids, filling them with the user and their subordinates when empty, then fetches page 0.
 * loadRange turns a start position into a page number. Both post progress and errors through
 * LiveData and, on failure, store a retry lambda that retryFailed runs once; the launched job is
 * kept so invalidate can cancel it.
 */
package com.lorrelix.checklist.ui.quickSurvey.page

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PositionalDataSource
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.model.quickSurvey.QuickSurveyResponse
import com.lorrelix.checklist.core.net.model.quickSurvey.QuickSurveysRequest
import com.lorrelix.checklist.core.repository.NetworkState
import com.lorrelix.checklist.util.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import kotlin.math.ceil

class QuickSurveysDataSource(
        private val context: Context,
        private val scope: CoroutineScope,
        val api: IRestApi,
        private val appSettings: AppSettings,
        val quickSurveysRequest: QuickSurveysRequest
) : PositionalDataSource<QuickSurveyDto>() {

    /**
     * Only loadInitial posts here, while networkState is posted by both initial and range loads.
     */
    private val _initialLoad = MutableLiveData<NetworkState>()
    val initialLoad: LiveData<NetworkState>
        get() = _initialLoad

    private val _networkState = MutableLiveData<NetworkState>()
    val networkState: LiveData<NetworkState>
        get() = _networkState

    /**
     * Filled from the x-total-count header of the initial page, and only when that header parses
     * as an integer.
     */
    private val _itemCount = MutableLiveData<Int>()
    val itemCount: LiveData<Int>
        get() = _itemCount

    /**
     * Set only when a load fails, and cleared when a load starts and before it is invoked, so one
     * failure yields at most one retry.
     */
    private var retry: (() -> Any)? = null

    /**
     * Each load overwrites this, so invalidate cancels only the most recently launched load.
     */
    private var job: Job? = null

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<QuickSurveyDto>) {

        retry = null

        job = scope.launch {
            _initialLoad.postValue(NetworkState.LOADING)
            _networkState.postValue(NetworkState.LOADING)

            // Because of short-circuiting, the subordinates request is made only when executorIds
            // is null or empty.
            if (!quickSurveysRequest.executorIds.isNullOrEmpty() ||
                    setDefaultExecutors()) {
                loadData(0, params, callback)
            } else {
                // When executor defaults cannot be set, no page is requested and the callback is
                // not called; the retry runs the whole initial load again.
                retry = { loadInitial(params, callback) }
                val message = context.getString(R.string.error_message_network_exception)
                _initialLoad.postValue(NetworkState.error(message))
                _networkState.postValue(NetworkState.error(message))
                Log.e("QuickSurveysDataSource", "Failed to fetch data!")
            }
        }
    }

    /**
     * Called only with page 0 and uses the requested initial load size as the page size.
     */
    private suspend fun loadData(page: Int, params: LoadInitialParams, callback: LoadInitialCallback<QuickSurveyDto>) {

        val itemsInfo = withContext(Dispatchers.IO) {
            try {
                val response = api.getQuickSurveys(
                        page = page,
                        size = params.requestedLoadSize,
                        requestBody = quickSurveysRequest
                )

                // A missing body becomes an exception carrying the HTTP message, so it reaches the
                // Error branch like a network failure.
                val remoteItems = response.body() ?: throw Exception(response.message())
                val totalCount = response.headers()["x-total-count"]?.toIntOrNull()
                if (totalCount != null) {
                    _itemCount.postValue(totalCount)
                }
                val quickSurveysItems = remoteItems.map { QuickSurveyDto.Mapper.fromRemote(it) }

                Result.Success(quickSurveysItems)

            } catch (exception: Throwable) {
                Log.e("Error", exception.toString())
                Result.Error(exception)
            }
        }

        when (itemsInfo) {
            is Result.Success -> {
                _initialLoad.postValue(NetworkState.SUCCESS)
                _networkState.postValue(NetworkState.SUCCESS)
                // Results are placed at position 0, and no total count is passed to the callback.
                callback.onResult(itemsInfo.data, 0)
            }
            is Result.Error -> {
                retry = { loadInitial(params, callback) }
                _initialLoad.postValue(NetworkState.error(getError(itemsInfo.exception), itemsInfo.exception))
                _networkState.postValue(NetworkState.error(getError(itemsInfo.exception), itemsInfo.exception))
                Log.e("QuickSurveysDataSource", "Failed to fetch data!")
                itemsInfo.exception.printStackTrace()
            }
            Result.Loading -> Unit
        }
    }

    // Uses the current user and their subordinates as executors when none are set
    private suspend fun setDefaultExecutors(): Boolean {
        return withContext(Dispatchers.IO) {
            try {

                val myId = appSettings.getUserId()

                // A hash set drops duplicates, so the user's id appears once even if the
                // subordinates list also contains it.
                val executors = hashSetOf(myId.toLong())

                val mySubordinatesIds = api.getMySubordinatesIds()

                executors.addAll(mySubordinatesIds)

                quickSurveysRequest.executorIds = executors

                true
            } catch (e: Exception) {
                false
            }
        }
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<QuickSurveyDto>) {

        // Positions before loadSize are treated as already covered by the initial page; with
        // loadSize 20, a start of 10 gets an empty list.
        if (params.startPosition < params.loadSize) {
            callback.onResult(emptyList())
            return
        }

        // Start 40 with size 20 gives page 2; start 30 gives 1.5, rounded up to page 2.
        val page: Int = ceil(params.startPosition.toFloat() / params.loadSize).toInt()
        retry = null

        job = scope.launch {
            _networkState.postValue(NetworkState.LOADING)

            val itemsInfo = withContext(Dispatchers.IO) {
                try {
                    val response: Response<List<QuickSurveyResponse>> = api.getQuickSurveys(
                            page = page,
                            size = params.loadSize,
                            requestBody = quickSurveysRequest
                    )
                    val remoteItems = response.body() ?: throw Exception(response.message())

                    val quickSurveysItems = remoteItems.map { QuickSurveyDto.Mapper.fromRemote(it) }

                    Result.Success(quickSurveysItems)
                } catch (exception: Throwable) {
                    Log.e("Error", exception.toString())
                    Result.Error(exception)
                }
            }

            when (itemsInfo) {
                is Result.Success -> {
                    _networkState.postValue(NetworkState.SUCCESS)
                    callback.onResult(itemsInfo.data)
                }
                is Result.Error -> {
                    // The retry repeats this same range with the same callback.
                    retry = { loadRange(params, callback) }
                    _networkState.postValue(NetworkState.error(getError(itemsInfo.exception), itemsInfo.exception))
                    Log.e("QuickSurveysDataSource", "Failed to fetch data!")
                    itemsInfo.exception.printStackTrace()
                }
                Result.Loading -> Unit
            }
        }
    }

    /**
     * The exception is not inspected, so every failure shows the same network error text.
     */
    private fun getError(exception: Throwable): String {
        return context.getString(R.string.error_message_network_exception)
    }

    override fun invalidate() {
        // Cancelling first stops an in-flight load from posting state or calling its callback
        // after invalidation.
        job?.cancel()
        super.invalidate()
    }

    fun retryFailed() {
        val prevRetry = retry
        // Clearing before invoking lets a retry that fails again store its own new retry instead
        // of being wiped afterwards.
        retry = null
        prevRetry?.invoke()
    }
}
