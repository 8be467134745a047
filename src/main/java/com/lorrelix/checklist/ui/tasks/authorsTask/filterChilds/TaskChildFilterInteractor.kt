/*
 * Keeps two filter states: a draft, tempFilter, that the setters edit, and the applied filter,
 * which changes only through applyFilter or createNewFilter. Each setter copies the current draft,
 * replaces one set with a new HashSet and posts the result. postValue takes effect later on the
 * main thread, so a setter reads the last value already delivered, not one that is still pending.
 */
package com.lorrelix.checklist.ui.tasks.authorsTask.filterChilds

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrelix.checklist.core.model.Division
import com.lorrelix.checklist.core.model.Region
import com.lorrelix.checklist.core.model.ShopAll

class TaskChildFilterInteractor {

    private val _filter: MutableLiveData<TaskChildFilter> =
        MutableLiveData(TaskChildFilter())
    val filter: LiveData<TaskChildFilter> = _filter

    private val _tempFilter: MutableLiveData<TaskChildFilter> =
        MutableLiveData(TaskChildFilter())
    val tempFilter: LiveData<TaskChildFilter> = _tempFilter

    fun applyFilter(){
        // Copying keeps the applied filter a separate object from the draft. The sets are still
        // shared, but the setters only replace sets and never change them in place.
        _filter.postValue(_tempFilter.value?.copy())
    }

    private fun updateTempFilter(filter: TaskChildFilter) = _tempFilter.postValue(filter.copy())

    /**
     * Empties only the draft; the applied filter stays as it is until applyFilter.
     */
    fun clearTempFilter() = updateTempFilter(TaskChildFilter())
    /**
     * Throws away draft edits that were not applied by restoring a copy of the applied filter.
     */
    fun resetTempFilter() =     _tempFilter.postValue(filter.value?.copy())

    fun setStatuses(statuses: HashSet<TaskChildFilter.Status>){
        // If the draft has no value yet, an empty filter is used as the base.
        val filter = _tempFilter.value?.copy() ?: TaskChildFilter()
        // Copying into a new set means later changes to the caller's set do not reach the filter.
        filter.statuses = HashSet(statuses)
        updateTempFilter(filter)
    }

    fun setShops(shops: List<ShopAll>){
        val filter = _tempFilter.value?.copy() ?: TaskChildFilter()
        filter.shops = HashSet(shops)
        updateTempFilter(filter)
    }

    fun setRegions(regions: List<Region>){
        val filter = _tempFilter.value?.copy() ?: TaskChildFilter()
        filter.regions = HashSet(regions)
        updateTempFilter(filter)
    }

    fun setDivisions(divisions: List<Division>){
        val filter = _tempFilter.value?.copy() ?: TaskChildFilter()
        filter.divisions = HashSet(divisions)
        updateTempFilter(filter)
    }

    fun createNewFilter(){
        _tempFilter.postValue(TaskChildFilter())
       _filter.postValue(TaskChildFilter())
    }

}
