/*
 * Provides the report result screen with a paged list of report items for the given parameters.
 * The repository builds that list once per view model, tied to viewModelScope, which is cancelled
 * when the view model is cleared. The listing's pagedList, initialLoad and networkState streams
 * pass through unchanged. refresh and retry forward to the listing and the repository.
 * openChecklist turns a tapped row into a one-shot event carrying its checklist id.
 */
package com.lorrelix.checklist.ui.reportResult

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.lorrelix.checklist.core.net.model.report.ChecklistReportItem
import com.lorrelix.checklist.core.repository.Listing
import com.lorrelix.checklist.core.repository.NetworkState
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.model.ReportResultParams
import com.lorrelix.checklist.repository.reportRepository.ReportRepository

class ReportResultViewModel(
    private val repository: ReportRepository,
    reportResultParams: ReportResultParams
) :
    ViewModel() {
    private val repoResult: Listing<ChecklistReportItem> =
        repository.get(reportResultParams, viewModelScope)

    val checklists: LiveData<PagedList<ChecklistReportItem>> = repoResult.pagedList
    val refreshState: LiveData<NetworkState> = repoResult.initialLoad
    val networkState: LiveData<NetworkState> = repoResult.networkState

    private val _openChecklistEvent = MutableLiveData<Event<Long>>()
    val openChecklistEvent: LiveData<Event<Long>>
        get() = _openChecklistEvent

    fun refresh() {
        // The listing's refresh may be null, and then this call does nothing.
        repoResult.refresh?.let { it() }
    }

    fun openChecklist(checklistReportItem: ChecklistReportItem) {
        _openChecklistEvent.value = checklistReportItem.checklistId.toEvent()
    }

    fun retry() {
        repository.retryFailed();
    }
}
