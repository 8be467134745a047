/*
 * Passes the interactor's filters LiveData straight through as the same object, so the list screen
 * sees the selections the interactor holds.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.lorrelix.checklist.core.model.ExtendedFiltersModel

class ExtendedFilterListViewModel(
    filterInteractor: ExtendedFilterInteractor
) : ViewModel() {

    val filters: LiveData<ExtendedFiltersModel> = filterInteractor.filters
}
