/*
 * Keeps a mutable set of checked division ids and a search query, and derives two things from
 * them: the displayed division list with isChecked flags, and a checked-count summary. Any change
 * to the query or to the set calls the repo again through the switchMap chains. selectDivision and
 * selectAll edit the set, and confirmSelected publishes it to selectedDivisionsConfirmed.
 */
package com.lorrelix.checklist.ui.select.divisions

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.lorrelix.checklist.data.OrgstructRepo

class SelectDivisionsViewModel(
    private val checkedDivisionsIds: List<Long>?,
    private val orgstructRepo: OrgstructRepo
) : ViewModel() {

    /**
     * A null argument starts with nothing checked, and selectDivision edits this copy in place.
     */
    private val _checkedDivisionsIds = MutableLiveData(
        if (checkedDivisionsIds != null) HashSet(checkedDivisionsIds) else hashSetOf()
    )

    private val _searchQuery = MutableLiveData("")

    val divisions: LiveData<List<DivisionDto>> = _searchQuery.switchMap { searchQuery ->
        _checkedDivisionsIds.switchMap { checkedIds ->
            orgstructRepo.getDivisionsBySearchQuery(searchQuery)
                .map { DivisionDto.Mapper.listFrom(it, checkedIds) }
        }
    }

    /**
     * Emits a pair of (checked count, all shown checked). For example, 3 shown and 3 checked gives
     * (3, true), and an empty list never counts as all checked.
     */
    val checkedDivisionsCount = divisions.switchMap { divisionList ->
        _checkedDivisionsIds.switchMap { checkedDivisionsIds ->
            MutableLiveData(
                Pair(
                    checkedDivisionsIds.size,
                    divisionList.size == checkedDivisionsIds.size && divisionList.isNotEmpty()
                )
            )
        }
    }

    private val _selectedDivisionsConfirmed = MutableLiveData<Set<Long>>()
    val selectedDivisionsConfirmed: LiveData<Set<Long>> = _selectedDivisionsConfirmed


    fun selectDivision(division: DivisionDto) {
        _checkedDivisionsIds.value?.let { list ->
            if (list.contains(division.id)) {
                list.remove(division.id)
            } else {
                list.add(division.id)
            }
            // Reassigning the same set instance is what reruns the switchMap chains.
            _checkedDivisionsIds.value = list
        }
    }

    fun selectAll() {
        val checkedElements = _checkedDivisionsIds.value
        val displayedDivisions = divisions.value
        if (checkedElements != null && displayedDivisions != null) {
            // Equal sizes make the call clear everything. Otherwise the set becomes exactly the
            // displayed ids, which drops any checked ids not in the current list.
            if (checkedElements.size == displayedDivisions.size) {
                _checkedDivisionsIds.value = hashSetOf()
            } else {
                _checkedDivisionsIds.value = HashSet(displayedDivisions.map { it.id })
            }
        }
    }

    fun search(query: String) {
        _searchQuery.value = query
    }

    fun confirmSelected() {
        _selectedDivisionsConfirmed.postValue(_checkedDivisionsIds.value)
    }
}
