/*
 * Keeps the current claim filter selection in an ExtendedFiltersModel, publishes each change
 * through filters, and narrows claim lists by it. setFilters swaps one category by copying the
 * model, and invalidate starts over with an empty one. Both then push the model out, which
 * LiveData's value setter requires doing on the main thread. filter applies status, division,
 * region and shop in that order. An empty category lets everything through, values within a
 * category are alternatives, and all categories must hold.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrelix.checklist.core.model.ClaimsFilterItem
import com.lorrelix.checklist.core.model.ExtendedFiltersModel
import com.lorrelix.checklist.model.task.ClaimWithAttachmetns
import com.lorrelix.checklist.tasks.TaskState

class ExtendedFilterInteractor() {

    /**
     * Replaced on every change rather than mutated, so each published value is a new instance.
     */
    private var filterModel = ExtendedFiltersModel()

    private val _filters = MutableLiveData<ExtendedFiltersModel>()
    val filters: LiveData<ExtendedFiltersModel>
        get() = _filters

    init {
        // Observers get the empty selection as soon as they subscribe.
        _filters.value = filterModel
    }

    fun filter(claims: List<ClaimWithAttachmetns>): List<ClaimWithAttachmetns> {
        var tempList = filterByStatus(claims)

        tempList = filterByDivisions(tempList)

        tempList = filterByRegion(tempList)

        tempList = filterByShops(tempList)


        return tempList
    }

    /**
     * Passing an empty list clears that category, since the filter passes skip empty ones.
     */
    fun setFilters(filters: List<ClaimsFilterItem>, filterValue: ExtendedFilterValue){
        when(filterValue){
            ExtendedFilterValue.STATUS -> {
                filterModel = filterModel.copy(statuses = filters)
            }
            ExtendedFilterValue.DIVISION -> {
                filterModel = filterModel.copy(divisions = filters)
            }
            ExtendedFilterValue.REGION -> {
                filterModel = filterModel.copy(regions = filters)
            }
            ExtendedFilterValue.SHOP -> {
                filterModel = filterModel.copy(shops = filters)
            }
        }
        _filters.value = filterModel
    }

    fun invalidate(){
        filterModel = ExtendedFiltersModel()
        _filters.value = filterModel
    }

    /**
     * Collects matches for each selected status in selection order. With statuses [A, B] and
     * claims [c1 in B, c2 in A], the result is [c2, c1]. A claim is added once for each entry it
     * matches.
     */
    private fun filterByStatus(claims: List<ClaimWithAttachmetns>): List<ClaimWithAttachmetns> {
        if (filterModel.statuses.isNotEmpty()) {
            val tempList = mutableListOf<ClaimWithAttachmetns>()

            filterModel.statuses.forEach { filter ->
                val result = claims.filter { claim ->
                    claim.manualTask.status == TaskState.fromString(filter.value)
                }
                tempList.addAll(result)
            }
            return tempList
        }
        return claims
    }

    private fun filterByDivisions(claims: List<ClaimWithAttachmetns>): List<ClaimWithAttachmetns> {
        // Same pattern as the status pass, comparing division directly to each value.
        if (filterModel.divisions.isNotEmpty()) {
            val tempList = mutableListOf<ClaimWithAttachmetns>()
            filterModel.divisions.forEach { filter ->
                val result = claims.filter { claim ->
                    claim.manualTask.division == filter.value
                }
                tempList.addAll(result)
            }
            return  tempList
        } else  {
            return claims
        }

    }

    private fun filterByRegion(claims: List<ClaimWithAttachmetns>): List<ClaimWithAttachmetns> {
        if (filterModel.regions.isNotEmpty()) {
            val tempList = mutableListOf<ClaimWithAttachmetns>()

            filterModel.regions.forEach { filter ->
                val result = claims.filter { claim ->
                    claim.manualTask.region == filter.value
                }
                tempList.addAll(result)
            }

            return tempList
        }
        return claims
    }

    private fun filterByShops(claims: List<ClaimWithAttachmetns>): List<ClaimWithAttachmetns> {
        // This is the last pass, so its output is what filter returns.
        if (filterModel.shops.isNotEmpty()) {
            val tempList = mutableListOf<ClaimWithAttachmetns>()
            filterModel.shops.forEach { filter ->
                val result = claims.filter { claim ->
                    claim.manualTask.shop == filter.value
                }
                tempList.addAll(result)
            }
            return tempList
        }
        return claims
    }
}
