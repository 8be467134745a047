/*
 * Backs a shop-picking screen from three inputs: a search query, the set of checked shop ids
 * copied from the interactor's temporary filter, and the last known location. Nested switchMap
 * calls combine them, so a change to any input re-queries the repository and rebuilds the rows.
 * selectShop and selectAll edit the id set, and confirmSelected hands it back to the interactor.
 */
package com.lorrelix.checklist.ui.quickSurvey.filter.shops

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.lorrelix.checklist.core.utils.location.LocationManager
import com.lorrelix.checklist.data.ShopRepo
import com.lorrelix.checklist.ui.quickSurvey.filter.QuickSurveyFilterInteractor
import com.lorrelix.checklist.util.Result

class SelectShopsViewModel(
    private val shopRepo: ShopRepo,
    private val filterInteractor: QuickSurveyFilterInteractor,
    locationManager: LocationManager,
    context: Context
) : ViewModel() {

    private val _lastKnownLocation: MutableLiveData<Location> = MutableLiveData()
    private val _checkedShopsIds: MutableLiveData<HashSet<Long>>
    private val _searchQuery: MutableLiveData<String>

    init {
        // Until this callback delivers a location, the innermost switchMap has nothing to react
        // to, so shops emits nothing.
        locationManager.getLastKnownLocation(context) { _lastKnownLocation.value = it }
        // The copy lets checks change here without touching the interactor's set before
        // confirmation.
        val checkedShops = HashSet(filterInteractor.tempFilter.value?.shopIds ?: HashSet())
        _checkedShopsIds = MutableLiveData(checkedShops)
        _searchQuery = MutableLiveData("")
    }

    /**
     * Placed after init because initializers run in order, so the query and id LiveData already
     * exist here.
     */
    val shops: LiveData<List<ShopDto>> = _searchQuery.switchMap { query ->
        _checkedShopsIds.switchMap { checkedIds ->
            _lastKnownLocation.switchMap { location ->
                shopRepo.getShopsBySearchQuery(query).map { shops ->
                    ShopDto.Mapper.listFrom(shops, checkedIds, location)
                }
            }
        }
    }

    // Number of checked shops and whether every listed shop is checked
    val checkedShopsCount: LiveData<Pair<Int, Boolean>> = shops.switchMap { shopList ->
        _checkedShopsIds.switchMap { checkedShopsIds ->
            val pair = Pair(
                checkedShopsIds.size,
                shopList.size == checkedShopsIds.size && shopList.isNotEmpty()
            )
            // With 3 listed and 3 checked this is (3, true); an empty list gives false.
            MutableLiveData(pair)
        }
    }


    fun selectShop(shop: ShopDto) {
        // The set is mutated in place and then reassigned so observers get a new emission.
        _checkedShopsIds.value?.let { checkedIds ->
            if (checkedIds.contains(shop.id)) {
                checkedIds.remove(shop.id)
            } else {
                checkedIds.add(shop.id)
            }
            _checkedShopsIds.value = checkedIds
        }
    }

    fun selectAll() {
        val checkedIds = _checkedShopsIds.value
        val shops = shops.value

        if (checkedIds != null && shops != null) {
            // Toggles by size alone: with 5 listed and 5 checked it clears the set; otherwise it
            // checks every listed id and drops ids not in the list.
            _checkedShopsIds.value = if (checkedIds.size == shops.size) {
                hashSetOf()
            } else {
                HashSet(shops.map { it.id })
            }
        }
    }

    fun search(query: String) {
        _searchQuery.value = query
    }

    private val _selectedShopsConfirmed: MutableLiveData<Result<Unit>> =
        MutableLiveData()
    val selectedShopsConfirmed: LiveData<Result<Unit>> = _selectedShopsConfirmed

    fun confirmSelected() {
        filterInteractor.setShops(_checkedShopsIds.value)
        _selectedShopsConfirmed.postValue(Result.Success(Unit))
    }
}
