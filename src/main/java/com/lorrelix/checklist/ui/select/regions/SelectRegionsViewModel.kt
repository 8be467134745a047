/*
 * Drives a region picker, keeping the checked region ids and the search text in LiveData and
 * rebuilding the region list when either changes. The id set starts from the given ids, or empty
 * on null.
 */
package com.lorrelix.checklist.ui.select.regions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.lorrelix.checklist.data.OrgstructRepo

class SelectRegionsViewModel (
    private val checkedRegionsIds: List<Long>?,
    private val orgstructRepo: OrgstructRepo
) : ViewModel() {
    private val _checkedRegionsIds = MutableLiveData(
        if (checkedRegionsIds != null) HashSet(checkedRegionsIds) else HashSet()
    )

    private val _searchQuery = MutableLiveData("")

    /**
     * A new query or a new checked set re-runs the repository search, so each emitted DTO list
     * reflects the latest checked ids.
     */
    val regions = _searchQuery.switchMap { query ->
        _checkedRegionsIds.switchMap { checked ->
            orgstructRepo.getRegionsBySearchQuery(query)
                .map { list -> RegionDto.Mapper.listFrom(list, checked) }
        }
    }

    val checkedRegionsCount= regions.switchMap { list ->
       _checkedRegionsIds.switchMap {
           // Pairs the checked count with whether the counts match on a non-empty list: 3 checked
           // of 3 listed gives (3, true), and 3 of 5 gives (3, false).
           MutableLiveData(Pair(it.size, list.size == it.size && list.isNotEmpty()))
       }
    }

    private val _selectedRegionsConfirmed = MutableLiveData<Set<Long>>()
    val selectedRegionsConfirmed: LiveData<Set<Long>> = _selectedRegionsConfirmed

    fun selectRegion(region: RegionDto) {
        _checkedRegionsIds.value?.let {
            if (it.contains(region.id)) {
                it.remove(region.id)
            } else {
                it.add(region.id)
            }
            // The set is mutated in place, so assigning it back is what notifies observers.
            _checkedRegionsIds.value = it
        }
    }

    fun selectAll() {
        val selectedRegionsCount = _checkedRegionsIds.value?.size
        val regionsDtoCount = regions.value?.size
        if (selectedRegionsCount != null && regionsDtoCount != null) {
            // Works as a toggle: with 4 of 4 checked it clears the set, otherwise it checks the id
            // of every listed region.
            _checkedRegionsIds.value = if (selectedRegionsCount == regionsDtoCount) {
                HashSet()
            } else {
                HashSet<Long>().apply {
                    regions.value!!.forEach {
                        add(it.id)
                    }
                }
            }
        }
    }

    fun search(query: String) {
        _searchQuery.value = query
    }

    fun confirmSelected() {
        _selectedRegionsConfirmed.postValue(_checkedRegionsIds.value)
    }
}
