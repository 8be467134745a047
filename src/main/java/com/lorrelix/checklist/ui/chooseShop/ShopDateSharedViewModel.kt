/*
 * Shares one chosen shop and one date range between screens. The selected store is observed from
 * OrgstructRepo, with the repo flow run on the IO dispatcher, and each item is looked up as a full
 * shop record. A mediator pairs that shop with the current date range, which starts as the last
 * seven days. selectShop only writes the id back to the repo, so the new shop reaches observers
 * through the observed flow.
 */
package com.lorrelix.checklist.ui.chooseShop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.core.model.Shop
import com.lorrelix.checklist.data.OrgstructRepo
import com.lorrelix.checklist.model.DateRange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.Calendar

class ShopDateSharedViewModel : ViewModel(), KoinComponent {
    private val orgstructRepo: OrgstructRepo by inject()

    // Last seven days up to now
    private val defaultDateRange: DateRange by lazy {
        // Computed once, on first use, so the default stays fixed for the view model's life. For
        // example, if first read at noon, it spans from noon seven days earlier to that moment.
        val cal = Calendar.getInstance()
        cal.add(Calendar.DATE, -7)
        val start = cal.timeInMillis
        val end = System.currentTimeMillis()
        DateRange(start, end)
    }

    val currentShop = orgstructRepo.observeSelectedStore()
        .flowOn(Dispatchers.IO)
        .map { shopItem ->
            shopItem?.let { orgstructRepo.getAccountStoreById(it.id) }
        }
        .asLiveData()

    private val currentDates = MutableLiveData<DateRange>().apply {
        value = defaultDateRange
    }

    // Combines the latest shop and the latest date range
    private val selectedMediator: MediatorLiveData<Pair<Shop?, DateRange>> =
        run {
            val result = MediatorLiveData<Pair<Shop?, DateRange>>()
            // Keeps each source's latest value so that an emission from one is paired with the
            // other's last value. Until the shop flow emits, pairs carry a null shop.
            var lastShop: Shop? = null
            var lastDateRange: DateRange = defaultDateRange
            result.addSource(currentShop) {
                lastShop = it
                result.value = Pair(lastShop, lastDateRange)
            }
            result.addSource(currentDates) {
                lastDateRange = it
                result.value = Pair(lastShop, lastDateRange)
            }
            result
        }

    val selected: LiveData<Pair<Shop?, DateRange>> get() = selectedMediator

    // Emits only while a shop is selected
    fun getSelectedRequireShop(): LiveData<Pair<Shop, DateRange>> =
        selectedMediator.switchMap { pair ->
            val data = MutableLiveData<Pair<Shop, DateRange>>()
            val first = pair.first
            // With a null shop the new LiveData never gets a value, so observers receive nothing
            // for that pair.
            if (first != null) {
                data.value = Pair(first, pair.second)
            }
            data
        }

    fun selectShop(shop: Shop?) {
        // Null is ignored, so the selection can't be cleared through this method.
        if (shop == null) return
        viewModelScope.launch(Dispatchers.IO) {
            orgstructRepo.setSelectedStore(shop.id)
            orgstructRepo.setSelectedStoreLocation(shop.id)
        }
    }

    fun selectDates(dates: DateRange) {
        // postValue allows calls from any thread, and the mediator receives the range later on the
        // main thread.
        currentDates.postValue(dates)
    }

    fun refresh() {
        // Re-posting the current pair makes all observers run again with unchanged data. Before
        // any emission it does nothing.
        selectedMediator.value?.let { selectedMediator.postValue(it) }
    }
}
