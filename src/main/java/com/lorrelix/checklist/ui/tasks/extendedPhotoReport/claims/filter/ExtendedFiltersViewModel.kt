/*
 * Builds the list of filter options for one claim attribute (status, division, region or shop)
 * from the claims under a parent task, and picks a matching screen title. Each time the
 * repository's claims list changes, every claim is turned into an option for the chosen attribute.
 * Each option is marked enabled from the selections that the filter interactor holds at that
 * moment. Selections go back to the interactor through setActiveFilters, tagged with the same
 * attribute.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map

import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.ClaimsFilterItem
import com.lorrelix.checklist.repository.task.TaskRepo
import com.lorrelix.checklist.tasks.TaskState

class ExtendedFiltersViewModel(
        parentTaskId: Long,
        private val extendedFilterValue: ExtendedFilterValue,
        taskRepository: TaskRepo,
        private val filterInteractor: ExtendedFilterInteractor
) : ViewModel() {

    /**
     * Emits a single string resource once observed, chosen by the attribute this screen filters
     * on.
     */
    val titleRes: LiveData<Int> = liveData {
        val taskStatus = when (extendedFilterValue) {
            ExtendedFilterValue.STATUS -> R.string.task_status
            ExtendedFilterValue.DIVISION -> R.string.choose_division
            ExtendedFilterValue.REGION -> R.string.choose_region
            ExtendedFilterValue.SHOP -> R.string.choose_shops
        }

        emit(taskStatus)
    }

    val filters: LiveData<List<ClaimsFilterItem>> = taskRepository.getClaimsByParentIdLiveData(parentTaskId).map { claimsList ->
        val activeFilters = filterInteractor.filters.value
        claimsList.map { claim ->
            when (extendedFilterValue) {
                ExtendedFilterValue.STATUS -> {
                    // The display text is the stateText of the TaskState constant named by the raw
                    // status, while the raw status itself is kept as the option's value.
                    val statusText = claim.status?.let { TaskState.valueOf(it).stateText }
                    // An option is enabled only if the first saved status with the same value is
                    // enabled; with no match it stays false.
                    val isEnabled = activeFilters?.statuses?.firstOrNull {
                        it.value == claim.status
                    }?.enabled ?: false
                    ClaimsFilterItem(statusText ?: "", claim.status ?: "", enabled = isEnabled)
                }
                ExtendedFilterValue.DIVISION -> {
                    val isEnabled = activeFilters?.divisions?.firstOrNull {
                        it.value == claim.division
                    }?.enabled ?: false
                    ClaimsFilterItem(claim.division ?: "", claim.division ?: "", enabled = isEnabled)
                }
                ExtendedFilterValue.REGION -> {
                    val isEnabled = activeFilters?.regions?.firstOrNull {
                        it.value == claim.region
                    }?.enabled ?: false
                    ClaimsFilterItem(claim.region ?: "", claim.region ?: "", enabled = isEnabled)
                }
                ExtendedFilterValue.SHOP -> {
                    val isEnabled = activeFilters?.shops?.firstOrNull {
                        it.value == claim.shopName
                    }?.enabled ?: false
                    ClaimsFilterItem(claim.shopName ?: "", claim.shopName ?: "", enabled = isEnabled)
                }
            }
        }.distinct()
                .filter { it.text.isNotBlank() && it.value.isNotBlank() }
    }

    fun setActiveFilters(filters: List<ClaimsFilterItem>) {
        // The list is passed with this screen's attribute, so the interactor receives which
        // attribute these selections belong to.
        filterInteractor.setFilters(filters, extendedFilterValue)
    }
}
