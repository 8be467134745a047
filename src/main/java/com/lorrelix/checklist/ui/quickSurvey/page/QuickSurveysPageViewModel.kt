/*
 * Backs a quick-survey page by turning the shared search query and the current filter into two
 * local lists, split by finished state, and one remote paged listing. Each new query or filter
 * value rebuilds these sources through switchMap, and the exposed remote data, initial load and
 * network state always follow the newest listing. The finished count merges the remote item count
 * with the local finished list size. User actions go out as one-shot Event values, and a delete
 * takes the local or remote path by the item's isLocal flag.
 */
package com.lorrelix.checklist.ui.quickSurvey.page

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.core.repository.NetworkState
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.data.QuickSurveyRepo
import com.lorrelix.checklist.data.TempQuickSurveyRepo
import com.lorrelix.checklist.ui.quickSurvey.canban.QuickSurveysViewModel
import com.lorrelix.checklist.ui.quickSurvey.filter.QuickSurveyFilterInteractor
import com.lorrelix.checklist.util.Result
import kotlinx.coroutines.launch
import kotlin.Pair

class QuickSurveysPageViewModel(
    private val quickSurveyRepo: QuickSurveyRepo,
    private val filterInteractor: QuickSurveyFilterInteractor,
    private val tempQuickSurveyRepo: TempQuickSurveyRepo,
    sharedViewModel: QuickSurveysViewModel
) : ViewModel() {

    /**
     * The inner switchMap drops the previous filter's source, so only results for the newest query
     * and filter pair reach observers.
     */
    val localDataInWork = sharedViewModel.searchQuery.switchMap {
        filterInteractor.filter.switchMap { filter ->
            tempQuickSurveyRepo.getQuickSurveysByName(it, false, filter, ApplicationType.QUICK_SURVEY)
                .map { QuickSurveyDto.Mapper.fromLocalList(it) }
        }
    }
    val localDataFinished = sharedViewModel.searchQuery.switchMap {
        filterInteractor.filter.switchMap { filter ->
            tempQuickSurveyRepo.getQuickSurveysByName(it, true, filter, ApplicationType.QUICK_SURVEY)
                .map { QuickSurveyDto.Mapper.fromLocalList(it) }
        }
    }

    /**
     * Here map is used, not switchMap, so each filter value calls getRemoteQuickSurveys once and
     * emits the whole listing object, built in viewModelScope.
     */
    private val remoteListing = sharedViewModel.searchQuery.switchMap { query ->
        filterInteractor.filter.map { filter ->
            quickSurveyRepo.getRemoteQuickSurveys(viewModelScope, query, filter, PAGE_SIZE)
        }
    }

    /**
     * Each field re-subscribes to the matching stream of the newest listing, so observers keep
     * their subscription when the query changes.
     */
    val remoteData = remoteListing.switchMap { it.pagedList }
    val initialLoad = remoteListing.switchMap { it.initialLoad }
    val networkState = remoteListing.switchMap { it.networkState }
    private val remoteCount = remoteListing.switchMap { it.networkItemCount }

    val inWorkCount = localDataInWork.map { it.size }

    // Finished total: remote items plus locally finished ones
    val finishedCount: LiveData<Int> = MediatorLiveData<Int>().apply {
        // A local list not yet loaded counts as 0. For example, 10 remote plus 3 local gives 13.
        addSource(remoteCount) {
            val newValue = it + (localDataFinished.value?.size ?: 0)
            // Skips the update when the sum is unchanged, so observers are not notified again.
            if (value == null || value != newValue) {
                value = newValue
            }
        }
        addSource(localDataFinished) {
            val newValue = it.size + (remoteCount.value ?: 0)
            if (value == null || value != newValue) {
                value = newValue
            }
        }
    }

    private val _deleteQuickSurveyEvent = MutableLiveData<Event<QuickSurveyDto>>()
    val deleteQuickSurveyEvent: LiveData<Event<QuickSurveyDto>>
        get() = _deleteQuickSurveyEvent

    private val _deleteRemoteState = MutableLiveData<Event<Result<Unit>>>()
    val deleteRemoteState: LiveData<Event<Result<Unit>>>
        get() = _deleteRemoteState

    private val _navigateToQuickSurveyScreenEvent = MutableLiveData<Event<Pair<QuickSurveyDto, Boolean>>>()
    val navigateToQuickSurveyScreenEvent: LiveData<Event<Pair<QuickSurveyDto, Boolean>>>
        get() = _navigateToQuickSurveyScreenEvent

    /**
     * Does nothing while no listing has been emitted yet.
     */
    fun retry() {
        remoteListing.value?.retry?.invoke()
    }

    fun openQuickSurvey(item: QuickSurveyDto) {
        _navigateToQuickSurveyScreenEvent.value = Event(item to item.isFinished)
    }

    /**
     * Only asks the UI to confirm; performDeleteQuickSurvey does the deletion.
     */
    fun deleteQuickSurvey(item: QuickSurveyDto) {
        _deleteQuickSurveyEvent.value = Event(item)
    }

    fun performDeleteQuickSurvey(item: QuickSurveyDto) {
        viewModelScope.launch {
            // A local delete posts no state and needs no refresh, since the local lists are
            // LiveData sources.
            if (item.isLocal) {
                tempQuickSurveyRepo.deleteQuickSurvey(item.id, ApplicationType.QUICK_SURVEY)
            } else {
                _deleteRemoteState.postValue(Event(Result.Loading))

                // runCatching turns any thrown exception into Result.Error, so Loading is always
                // followed by a final result.
                val result =
                    kotlin.runCatching {
                        tempQuickSurveyRepo.deleteRemoteQuickSurvey(item.id)
                    }.fold(
                        onSuccess =
                        { Result.Success(Unit) },
                        onFailure =
                        {
                            Log.e("Error", it.toString())
                            Result.Error(it)
                        }
                    )

                // On success the remote list is refreshed; the result is posted to
                // deleteRemoteState either way.
                if (result is Result.Success) refreshData()
                _deleteRemoteState.postValue(Event(result))
            }
        }
    }

    /**
     * Reloads the current remote listing; does nothing when none exists.
     */
    fun refreshData() {
        remoteListing.value?.refresh?.invoke()
    }

    companion object {
        /**
         * Number of items requested per remote page.
         */
        const val PAGE_SIZE = 10
    }
}
