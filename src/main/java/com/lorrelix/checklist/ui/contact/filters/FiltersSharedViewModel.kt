/*
 * Keeps the contact filter being edited and the filter actually applied as separate LiveData
 * streams, shared between the filters screen and the data chooser screen. Level toggles and
 * whole-filter replacements update the working filter. Such an edit reaches applyFilter at once
 * only when it leaves zero selections; otherwise it waits for apply(). apply() logs the selection
 * to analytics, publishes the working filter, then emits the close event. openChooserFilter
 * packages the current selection for the chooser.
 */
package com.lorrelix.checklist.ui.contact.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import com.lorrelix.checklist.core.net.model.UserLevel
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.model.ChooserType
import com.lorrelix.checklist.model.Filter
import com.lorrelix.checklist.model.FilterItem
import com.lorrelix.checklist.util.call

/**
 * View model for contact filters data shared with the data chooser screen.
 */
class FiltersSharedViewModel : ViewModel() {
    private val _filter = MutableLiveData(Filter())
    val filter: LiveData<Filter> get() = _filter

    private val _applyFilter = MutableLiveData<Filter>()
    val applyFilter: LiveData<Filter> get() = _applyFilter

    /**
     * Recomputed each time _filter is set, including when the same mutated instance is set again.
     */
    val countFilters: LiveData<Int> = _filter.map { it.count }

    private val _openChooserFilterEvent = MutableLiveData<Event<DataChooserScreen>>()
    val openChooserFilterEvent: LiveData<Event<DataChooserScreen>> get() = _openChooserFilterEvent

    private val _closeFragmentEvent = MutableLiveData<Event<Unit>>()
    val closeFragmentEvent: LiveData<Event<Unit>> get() = _closeFragmentEvent

    private val _showErrorEvent = MutableLiveData<Event<Unit>>()
    val showErrorEvent: LiveData<Event<Unit>> get() = _showErrorEvent

    fun selectLevel(level: UserLevel, isSelected: Boolean) {
        val filter = _filter.value
        if (filter != null) {
            if (isSelected) {
                filter.addLevel(level)
            } else {
                filter.removeLevel(level)
            }
        }
        // Reassigning the mutated instance is what notifies observers and countFilters, because
        // addLevel and removeLevel change the object without notifying LiveData.
        _filter.value = filter
        applyFilterIsNotItems(filter)
    }

    fun selectFilters(
        filter: Filter,
    ) {
        _filter.value = filter
        applyFilterIsNotItems(filter)
    }

    fun openChooserFilter(type: ChooserType) {
        // A null working filter or null selection falls back to an empty list, so the chooser
        // always receives a non-null list.
        val selectItems = when (type) {
            ChooserType.REGION -> filter.value?.regions
            ChooserType.DIVISION -> filter.value?.divisions
            ChooserType.SHOP -> filter.value?.shops
            ChooserType.BUSINESS_DIRECTION -> filter.value?.businessDirections
        } ?: emptyList()

        _openChooserFilterEvent.call(
            DataChooserScreen(
                type,
                filter.value ?: Filter(),
                selectItems,
            ),
        )
    }

    fun apply() {
        filter.value?.run {
            Analytics.log(
                Analytics.Event.contactsScreen_filters_click, mapOf(
                    Analytics.Attribute.level to level.joinToString(",") { it.text },
                    Analytics.Attribute.businessDirection to businessDirections.joinToString(",") { it.name },
                    Analytics.Attribute.division to divisions.joinToString(",") { it.name },
                    Analytics.Attribute.region to regions.joinToString(",") { it.name },
                    Analytics.Attribute.store to shops.joinToString(",") { it.name },
                )
            )
        }
        // The same instance is published, so later in-place level edits on _filter also change the
        // object applyFilter holds.
        _applyFilter.value = filter.value
        closeFragment()
    }

    fun resetFilters() {
        _filter.value = Filter()
        // This is a separate Filter instance from the working one, so the two are not shared after
        // a reset.
        _applyFilter.value = Filter()
    }

    // An empty filter is applied right away, without waiting for the apply action
    private fun applyFilterIsNotItems(filter: Filter?) {
        if (filter != null) {
            val count = filter.count
            if (count == 0) {
                // postValue delivers later on the main thread, so this applied value arrives after
                // the synchronous _filter update made by the caller.
                _applyFilter.postValue(filter)
            }
        }
    }

    fun closeFragment() {
        _closeFragmentEvent.call()
    }

    data class DataChooserScreen(val type: ChooserType, val filter: Filter, val selectedItems: List<FilterItem>)
}
