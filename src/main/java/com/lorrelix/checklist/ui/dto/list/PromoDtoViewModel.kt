/*
 * Loads promotion entries for the selected shop and publishes them, grouped by category, through
 * LiveData along with loading and error flags. In init, each non-null shop from the DAO flow sets
 * the shop id on the request and starts a load. search sets the search text and reloads. Each load
 * cancels the previous job, so a superseded load does not post its result.
 */
package com.lorrelix.checklist.ui.dto.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrelix.checklist.core.data.dao.ShopAllDao
import com.lorrelix.checklist.core.model.ShopAll
import com.lorrelix.checklist.core.net.model.dto.PromoDtoRequest
import com.lorrelix.checklist.model.dto.CategoryUI
import com.lorrelix.checklist.model.dto.PromoDtoItemUi
import com.lorrelix.checklist.repository.dto.PromoDtoRepository

import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class PromoDtoViewModel(
    shopAllDao: ShopAllDao,
    private val repo: PromoDtoRepository
) : ViewModel() {

    /**
     * Null emissions are skipped in init, so request and selectedShopId keep their last values.
     */
    private val shopSelectedStateFlow: Flow<ShopAll?> = shopAllDao.getSelectedStoreAsync()
    var selectedShopId: Long? = null

    /**
     * Replaced through copy, so shopId and search carry over between calls: a new search keeps the
     * current shop, and a shop change keeps the last search text.
     */
    internal var request = PromoDtoRequest()

    /**
     * Kept so loadDto can cancel an in-flight load before starting another.
     */
    private var loadJob: Job? = null

    private val _dtoList = MutableLiveData<List<CategoryUI>>()
    val dtoList: MutableLiveData<List<CategoryUI>> = _dtoList

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _error = MutableLiveData<Boolean>()
    val error: LiveData<Boolean> = _error

    init {
        viewModelScope.launch {
            shopSelectedStateFlow.collect { shop ->
                shop?.let {
                    selectedShopId = it.id
                    request = request.copy(shopId = it.id)
                    loadDto()
                }
            }
        }
    }

    fun search(searchRequest: String) {
        request = request.copy(search = searchRequest)
        loadDto()
    }

    internal fun loadDto() {
        _isLoading.postValue(true)
        _error.postValue(false)
        // Cancelling first stops an older, slower response from overwriting the list posted for
        // the newer request.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            runCatching {
                repo.getPromoDto(request)
            }.onSuccess { response ->
                ensureActive()
                _isLoading.postValue(false)
                val dtoList = response.body()
                if (response.isSuccessful) {
                    val dto = (dtoList ?: emptyList())
                    // groupBy keeps first-seen key order, so categories A, B, A give two groups: A
                    // with two items, then B.
                    _dtoList.postValue(
                        dto
                            .groupBy { it.category }
                            .map { (category, items) ->
                                CategoryUI(
                                    title = category,
                                    dtoList = items.map { i ->
                                        PromoDtoItemUi(
                                            id = i.id ?: "",
                                            title = i.name ?: "",
                                            updatedRecently = i.updatedRecently ?: false,
                                            validFrom = i.validFrom ?: "",
                                            validTo = i.validTo ?: "",
                                            imageUrls = i.attachments?.map { it.url } ?: emptyList(),
                                            goods = i.goods ?: emptyList()
                                        )
                                    }
                                )
                            }
                    )
                } else {
                    // The previously posted list stays as it was; only the error flag changes.
                    _error.postValue(true)
                }
            }.onFailure {
                // runCatching also catches cancellation, so this check rethrows it instead of
                // reporting a cancelled load as an error.
                ensureActive()
                _isLoading.postValue(false)
                _error.postValue(true)
            }
        }
    }
}
