/*
 * Feeds catalog values for one schema and search query to the Paging library, fetching each page
 * from the repository on the IO dispatcher within the given coroutine scope. The first load and
 * later loads report progress through separate LiveData states. A failed load keeps a closure that
 * repeats it with the same params and callback. retryLoading runs that closure once the last
 * launched job is no longer active, and invalidate cancels that job first. The nested Factory
 * publishes every source it creates so callers can observe its state and retry.
 */
package com.lorrelix.checklist.core.repository.catalog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import androidx.paging.PositionalDataSource
import com.lorrelix.checklist.core.net.model.Catalog
import com.lorrelix.checklist.core.repository.NetworkState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.ceil

class CatalogDataSource(
    private val schemaId: Long,
    private val searchQuery: String,
    private val viewModelScope: CoroutineScope,
    private val catalogRepository: ICatalogRepository
) : PositionalDataSource<Catalog.Value>() {

    /**
     * Holds only the most recently launched load; each load replaces it, so retry checks and
     * cancellation see only the latest request.
     */
    private var job: Job? = null
    /**
     * Set on failure to re-run the same load with its original params and callback, and cleared on
     * success.
     */
    private var retryAction: (() -> Unit)? = null

    private val initialState = MutableLiveData<NetworkState>()
    val initialStateLiveData: LiveData<NetworkState> get() = initialState

    private val loadingState = MutableLiveData<NetworkState>()
    val loadingStateLiveData: LiveData<NetworkState> get() = loadingState

    override fun loadInitial(params: LoadInitialParams, callback: LoadInitialCallback<Catalog.Value>) {
        job = viewModelScope.launch {
            // Integer division maps the position to a page index, e.g. start 40 with load size 20
            // asks for page 2.
            val page = params.requestedStartPosition / params.requestedLoadSize
            val size = params.requestedLoadSize

            initialState.postValue(NetworkState.LOADING)

            withContext(Dispatchers.IO) {
                val result = kotlin.runCatching { catalogRepository.getCatalogValues(schemaId, searchQuery, page, size) }

                result.fold(
                    onSuccess = {
                        initialState.postValue(NetworkState.SUCCESS)
                        retryAction = null
                        callback.onResult(it, params.requestedStartPosition)
                    },
                    onFailure = {
                        initialState.postValue(NetworkState.error(it.localizedMessage ?: it.toString(), it))
                        retryAction = { loadInitial(params, callback) }
                    }
                )
            }
        }
    }

    override fun loadRange(params: LoadRangeParams, callback: LoadRangeCallback<Catalog.Value>) {
        // Ranges starting inside the first page yield no items
        if (params.startPosition < params.loadSize) {
            callback.onResult(listOf())
            return
        }

        job = viewModelScope.launch {
            // Rounds up, so start 45 with load size 20 gives ceil(2.25), which is page 3.
            val page = ceil(params.startPosition / params.loadSize.toFloat()).toInt()
            val size = params.loadSize

            loadingState.postValue(NetworkState.LOADING)

            withContext(Dispatchers.IO) {
                val result = kotlin.runCatching { catalogRepository.getCatalogValues(schemaId, searchQuery, page, size) }

                result.fold(
                    onSuccess = {
                        loadingState.postValue(NetworkState.SUCCESS)
                        retryAction = null
                        callback.onResult(it)
                    },
                    onFailure = {
                        loadingState.postValue(NetworkState.error(it.localizedMessage ?: it.toString(), it))
                        retryAction = { loadRange(params, callback) }
                    }
                )
            }
        }
    }

    fun retryLoading() {
        // A missing job counts as active, so nothing retries before any load has been launched.
        val isJobActive = job?.isActive ?: true
        val action = retryAction

        if (!isJobActive && action != null) {
            action()
        }
    }

    override fun invalidate() {
        job?.cancel()
        super.invalidate()
    }

    class Factory(
        private val schemaId: Long,
        private val searchQuery: String,
        private val viewModelScope: CoroutineScope,
        private val catalogRepository: ICatalogRepository
    ) : DataSource.Factory<Int, Catalog.Value>() {

        private val source = MutableLiveData<CatalogDataSource>()
        val sourceLiveData: LiveData<CatalogDataSource> get() = source

        override fun create(): CatalogDataSource {
            val dataSource = CatalogDataSource(schemaId, searchQuery, viewModelScope, catalogRepository)
            // postValue lets create be called off the main thread, and observers of sourceLiveData
            // receive each newly created source.
            source.postValue(dataSource)
            return dataSource
        }
    }

    companion object {
        private const val TAG = "CatalogDataSource"
    }
}
