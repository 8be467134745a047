/*
 * Holds the state of the shop selection screen: checked shop IDs, search text and last known
 * device location, each kept in LiveData. The shops list re-runs the repository search and
 * rebuilds its rows whenever any of the three changes, so check marks and distances stay current.
 * The checked count and the all-checked flag follow from that list and the checked set.
 * selectShop, selectAll and search change the state, and confirmSelected publishes the current set
 * through selectedShopsConfirmed.
 */
package com.lorrelix.checklist.ui.select.shops

import android.app.Application
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.ViewModel
import com.lorrelix.checklist.core.utils.location.LocationManager
import com.lorrelix.checklist.data.OrgstructRepo

class ChooseShopsViewModel(
    private val checkedShopsIds: List<Long>?, // Хранит изначальный список ИД выбранных магазинов
    private val orgstructRepo: OrgstructRepo,
    locationManager: LocationManager,
    application: Application
) : ViewModel() {

    /**
     * Последнее известное местоположение устройства
     */
    private val _lastKnownLocation = MutableLiveData<Location?>()

    /**
     * Хранит id магазинов, отмеченных в данный момент
     */
    private val _checkedShopsIds = MutableLiveData<HashSet<Long>>(if (checkedShopsIds != null) {
        HashSet<Long>(checkedShopsIds)
    }else HashSet<Long>())

    /**
     * Текст запроса для поиска
     */
    private val _searchQuery = MutableLiveData("")

    /**
     * Количество отмеченных магазинов и признак того, что отмечены все магазины списка.
     */
    val checkedShopsCount: LiveData<Pair<Int, Boolean>>

    /**
     * _lastKnownLocation starts with no value, and switchMap only emits once its source has one,
     * so this list stays empty until the location callback in init runs, even if that callback
     * reports null.
     */
    val shops = _searchQuery.switchMap { query ->
        _checkedShopsIds.switchMap { checked ->
            _lastKnownLocation.switchMap { location ->
                orgstructRepo.getShopsBySearchQuery(query).map {
                    ShopDto.Mapper.listFrom(it, checked, location)
                }
            }
        }
    }

    init {

        // Местоположение необходимо для расчёта расстояния от текущей локации до магазина.
        locationManager.getLastKnownLocation(application) {
            _lastKnownLocation.value = it
        }

        checkedShopsCount = shops.switchMap { shops ->
            _checkedShopsIds.switchMap { selectedIds ->

                val selectedShopsCount = selectedIds.size

                // The count is the size of the checked set, which can hold IDs outside the current
                // search result; for example, 3 loaded shops and 3 checked IDs give (3, true),
                // while an empty list always gives false.
                MutableLiveData(Pair(selectedShopsCount, shops.size == selectedShopsCount && shops.isNotEmpty()))
            }
        }
    }

    /**
     * Переключает отметку магазина
     */
    fun selectShop(shop: ShopDto) {
        _checkedShopsIds.value?.apply {
            // Прочитать мьютабле, отмутировать его факт, и записать,
            // чтобы LiveData отправила подписчикам обновлённые данные
            if (contains(shop.id)) {
                remove(shop.id)
            } else {
                add(shop.id)
            }
            _checkedShopsIds.value = this
        }
    }

    fun selectAll() {
        val selectedShops = _checkedShopsIds.value ?: return
        val loadedShops = shops.value ?: return

        // Only sizes are compared: when every loaded shop is checked the selection is cleared,
        // otherwise it is replaced by the loaded IDs, which drops checked shops hidden by the
        // search.
        if(selectedShops.size == loadedShops.size) {
            val newSet = HashSet<Long>()
            _checkedShopsIds.value = newSet
        } else {
            _checkedShopsIds.value = HashSet(loadedShops.map { it.id })
        }
    }

    fun search(query: String) {
        _searchQuery.value = query
    }

    fun confirmSelected() {
        _selectedShopsConfirmed.postValue(_checkedShopsIds.value)
    }

    private val _selectedShopsConfirmed = MutableLiveData<Set<Long>>()
    val selectedShopsConfirmed: LiveData<Set<Long>>
        get() = _selectedShopsConfirmed
}
