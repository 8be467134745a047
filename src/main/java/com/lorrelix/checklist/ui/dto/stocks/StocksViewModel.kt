/*
 * Loads stock quantities for a promo's goods and exposes the result, a loading flag and an error
 * flag as LiveData. getStocks raises loading and clears the error before the request starts.
 * Inside a coroutine it calls the repository. On a successful response with data, it joins the
 * returned quantities onto the supplied goods list and posts a StocksModel. Every other outcome
 * posts an error, and stocks keeps its last value.
 */
package com.lorrelix.checklist.ui.dto.stocks

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lorrelix.checklist.core.ext.viewModelScopeIO
import com.lorrelix.checklist.core.net.model.dto.PromoGoodsResponse
import com.lorrelix.checklist.core.net.model.dto.StocksRequest
import com.lorrelix.checklist.core.net.model.dto.StocksResponse
import com.lorrelix.checklist.model.dto.StocksItemUi
import com.lorrelix.checklist.model.dto.StocksModel
import com.lorrelix.checklist.repository.dto.PromoDtoRepository

import kotlinx.coroutines.launch

import retrofit2.Response

class StocksViewModel(private val repo: PromoDtoRepository) : ViewModel() {

    private val _stocks = MutableLiveData<StocksModel>()
    val stocks: LiveData<StocksModel> = _stocks

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _error = MutableLiveData<Boolean>()
    val error: LiveData<Boolean> = _error

    fun getStocks(
        request: StocksRequest,
        goods: List<PromoGoodsResponse>?,
        tryUpdate: Boolean = false
    ) {
        // postValue is used so the updates can come from the coroutine's thread as well as the
        // caller's.
        _isLoading.postValue(true)
        _error.postValue(false)

        viewModelScopeIO.launch {
            // Thrown exceptions are routed to onFailure instead of escaping the coroutine.
            runCatching { repo.getStocks(request) }
                .onSuccess { response: Response<StocksResponse> ->
                    _isLoading.postValue(false)
                    val body = response.body()
                    val stocksResponse = body?.data
                    if (response.isSuccessful) {
                        // A successful response counts as an error if it has no data, or if there
                        // are no goods to join it with.
                        if (stocksResponse.isNullOrEmpty()) {
                            _error.postValue(true)
                        } else if (goods.isNullOrEmpty()) {
                            _error.postValue(true)
                        } else {
                            val stocksMap =
                                stocksResponse.associateBy { response -> response.materialId }
                            // The result is marked cached only when the server says so and the
                            // caller passed tryUpdate; a plain load never reports cached.
                            val isCached = body?.cached == true && tryUpdate
                            val date = body?.cachedAt
                            val availableFrom = body?.availableFrom
                            _stocks.postValue(
                                StocksModel(
                                    cached = isCached,
                                    cachedAt = date,
                                    availableFrom = availableFrom,
                                    stocksList = goods.mapNotNull { response ->
                                        stocksMap[response.materialId]?.let { stocksResponse ->
                                            StocksItemUi(
                                                materialId = response.materialId,
                                                code = response.code,
                                                title = response.name,
                                                quantity = stocksResponse.quantity,
                                                priority = response.priority
                                            )
                                        }
                                    }
                                )
                            )
                        }
                    } else {
                        // A non-2xx status is reported the same way as empty data.
                        _error.postValue(true)
                    }
                }
                .onFailure {
                    _isLoading.postValue(false)
                    _error.postValue(true)
                }
        }
    }
}
