/*
 * Builds the state for the contact list screen. The search text and the applied filter are
 * combined, and each combined pair is turned into a new paged user query on the repository. The
 * contacts and network state follow whichever query is latest, and retry() acts on that query too.
 * Navigation, toast and close requests are exposed as LiveData carrying Event values. The filters
 * held by the shared filters ViewModel are reset when this ViewModel is cleared.
 */
package com.lorrelix.checklist.ui.contact.contactList

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList

import com.lorrelix.checklist.core.repository.NetworkState
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.data.OrgstructRepo
import com.lorrelix.checklist.mappers.ContactMapper
import com.lorrelix.checklist.model.ContactInfo
import com.lorrelix.checklist.ui.contact.filters.FiltersSharedViewModel
import com.lorrelix.checklist.util.call
import com.lorrelix.checklist.util.zipLiveDataWithNulls

class ContactsListViewModel(
    private val sharedViewModel: FiltersSharedViewModel,
    private val orgstructRepo: OrgstructRepo
) : ViewModel() {

    /**
     * Holds the latest text passed to search(). It starts as null.
     */
    private val _search = MutableLiveData<String?>(null)

    private val _filter = sharedViewModel.filter
    private val filter = sharedViewModel.applyFilter
    /**
     * Each combined (search, filter) pair builds a new repository result in viewModelScope, so its
     * paging work is tied to this ViewModel's lifetime. The pagedList, networkLoad and retry
     * values below are read from whichever result is current.
     */
    private val result = zipLiveDataWithNulls(_search, filter).map {
        orgstructRepo.getPagedUsers(
            viewModelScope,
            it.first,
            it.second
        ) { contact -> ContactMapper.mapTo(contact) }
    }

    /**
     * Pairs the search text with the applied filter that drives the query.
     */
    val search = zipLiveDataWithNulls(_search, filter)

    /**
     * switchMap drops the previous query's LiveData, so observers only get pages and states from
     * the latest search and filter.
     */
    val contacts: LiveData<PagedList<ContactInfo>> = result.switchMap { it.pagedList }
    val networkState: LiveData<NetworkState> = result.switchMap { it.networkLoad }

    private val _openScreenContactEvent = MutableLiveData<Event<Long>>()
    private val _openScreenFiltersEvent = MutableLiveData<Event<Unit>>()
    private val _closeFragmentEvent = MutableLiveData<Event<Unit>>()
    private val _showToastEvent = MutableLiveData<Event<Int>>()

    val openScreenContactEvent: LiveData<Event<Long>> = _openScreenContactEvent
    val openScreenFiltersEvent: LiveData<Event<Unit>> = _openScreenFiltersEvent
    val closeFragmentEvent: LiveData<Event<Unit>> = _closeFragmentEvent
    val showToastEvent: LiveData<Event<Int>> = _showToastEvent

    fun retry() {
        // Retries only the current query. Before the first result exists, value is null and
        // nothing happens.
        result.value?.retry?.invoke()
    }

    fun search(search: String?) {
        // Sets the value directly, so this must be called on the main thread.
        _search.value = search
    }

    fun openScreenContact(contactId: Long) {
        _openScreenContactEvent.value = Event(contactId)
    }

    fun openScreenFilters() {
        _openScreenFiltersEvent.call()
    }

    fun showToast(messageId: Int) {
        _showToastEvent.value = Event(messageId)
    }

    fun closeFragment() {
        _closeFragmentEvent.call()
    }

    override fun onCleared() {
        // The filters live in the shared ViewModel, which is not cleared with this one, so they
        // are reset here explicitly.
        sharedViewModel.resetFilters()
        super.onCleared()
    }

}
