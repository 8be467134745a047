/*
 * Loads a paged, filterable history of task and checklist events for the selected store and turns
 * taps on entries into navigation events and analytics logs. The view model holds the paging
 * state: page number, running job and chip filters. reload resets that state, and loadMore fetches
 * the next page through the interactor on an IO coroutine. Pages are merged into a state flow,
 * which is combined with the interactor's selected-store flow so that a store change triggers a
 * reload. In FULL mode a full page appends a LoadMore marker and advances the page, while
 * SINGLE_PAGE mode does neither.
 */
package com.lorrelix.checklist.ui.eventHistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lorrelix.checklist.core.ext.viewModelScopeIO
import com.lorrelix.checklist.core.model.network.EventHistoryFilter
import com.lorrelix.checklist.core.net.model.EventHistory
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.data.ShopRepo
import com.lorrelix.checklist.ui.eventHistory.EventHistoryFragment.ChipType
import com.lorrelix.checklist.ui.eventHistory.contract.EventHistoryContract
import com.lorrelix.checklist.ui.eventHistory.contract.EventHistoryResult
import com.lorrelix.checklist.ui.eventHistory.model.IEventHistoryUI
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class EventHistoryViewModel(private val mode: Mode, private val interactor: EventHistoryContract) : ViewModel() {

    /**
     * Null until the store flow emits; while null, loadMore yields an empty success instead of
     * calling the interactor.
     */
    private var selectedStoreId: Long? = null

    /**
     * Zero-based page index used as offset = pageNumber * pageSize, e.g. page 2 in FULL mode
     * requests offset 40.
     */
    private var pageNumber: Int = 0
    /**
     * loadMore ignores calls while this job is active, so requests never overlap; reload cancels
     * it to start over.
     */
    private var loadJob: Job? = null
    /**
     * Both chip types together are the default and also the fallback whenever removing chips would
     * leave the set empty.
     */
    private val _filters = MutableStateFlow(getDefaultFilters())
    private val _openTaskEvent: MutableLiveData<Event<Pair<EventHistory.Type, Long>>> = MutableLiveData()

    val openTaskEvent: LiveData<Event<Pair<EventHistory.Type, Long>>>
        get() = _openTaskEvent
    private val _openCreatedChecklistEvent: MutableLiveData<Event<Long>> = MutableLiveData()

    val openCreatedChecklistEvent: LiveData<Event<Long>>
        get() = _openCreatedChecklistEvent
    private val _openFinishedChecklistEvent: MutableLiveData<Event<Long>> = MutableLiveData()

    val openFinishedChecklistEvent: LiveData<Event<Long>>
        get() = _openFinishedChecklistEvent

    private val _historyEvents = MutableStateFlow<List<IEventHistoryUI>>(emptyList())

    // A change of the selected store drops the current list and starts loading anew.
    val historyEvents: LiveData<List<IEventHistoryUI>> = _historyEvents.combine(
        interactor.observeSelectedStore()
    ) { list, all ->
        if (all?.id != selectedStoreId) {
            // Set before reload so the loadMore that reload starts reads the new store id.
            selectedStoreId = all?.id
            reload()
            return@combine emptyList()
        }
        return@combine list
    }.asLiveData()

    private fun getDefaultFilters() = setOf(ChipType.TASK, ChipType.CHECKLIST)

    fun reload() {
        pageNumber = 0
        // Cancelling first matters: otherwise the isActive guard in loadMore would skip the new
        // request while an old one runs.
        loadJob?.cancel()
        _historyEvents.update { emptyList() }
        loadMore()
    }

    fun loadMore() {
        if (loadJob?.isActive == true) return
        loadJob = viewModelScopeIO.launch {
            val result = selectedStoreId?.let {
                val offset = pageNumber * mode.pageSize
                val filters = _filters.value.map {
                    when (it) {
                        ChipType.TASK -> EventHistoryFilter.task
                        ChipType.CHECKLIST -> EventHistoryFilter.checklist
                    }
                }
                interactor.getEventHistory(offset, mode.pageSize, it, filters)
            } ?: EventHistoryResult.Success(emptyList())
            // A job cancelled by reload may still finish its request; this check stops its stale
            // page from being appended to the new list.
            if (!isActive) return@launch
            when (result) {
                is EventHistoryResult.Success -> reduce(result)
                is EventHistoryResult.Error -> reduce(result)
                else -> {
                }
            }
        }
    }
    fun onEventClick(it: IEventHistoryUI.EventHistoryUI) {
        setAnalyticsClickCard(it)
        when {
            // Entries are matched on their type plus event pair; pairs in none of the three sets
            // only log analytics and open nothing.
            setOf(
                EventHistory.Type.TASK + EventHistory.Event.CREATED,
                EventHistory.Type.TASK + EventHistory.Event.CLOSED,
                EventHistory.Type.TASK_RESPONSE + EventHistory.Event.CREATED,
                EventHistory.Type.TASK_RESPONSE + EventHistory.Event.CLOSED,
                EventHistory.Type.TASK_RESPONSE + EventHistory.Event.STOPPED,
                EventHistory.Type.TASK_RESPONSE + EventHistory.Event.RETURNED,
            ).contains(it.event.matchCase
            ) -> openTask(
                it.event.taskTypeForEvent,
                it.event.taskIdForEvent
            )
            setOf(
                EventHistory.Type.CHECKLIST + EventHistory.Event.CREATED
            ).contains(it.event.matchCase) -> openCreatedChecklist(it.event.content.id)
            setOf(
                EventHistory.Type.CHECKLIST + EventHistory.Event.FINISHED
            ).contains(it.event.matchCase) -> openFinishedChecklist(it.event.content.id)
        }
    }

    private fun setAnalyticsClickCard(event: IEventHistoryUI.EventHistoryUI) {
        // Pairs not listed here, such as TASK with CLOSED or TASK_RESPONSE with CREATED, are
        // logged as "taskDeadline".
        val type = when (event.event.matchCase) {
            EventHistory.Type.CHECKLIST + EventHistory.Event.CREATED -> "inspectionCreated"
            EventHistory.Type.CHECKLIST + EventHistory.Event.FINISHED -> when {
                // Both incident labels need at least one to-fix answer: 3 answers with REVIEW
                // gives "inspectionFinishedWithIncidents", 3 with FIXED gives "incidentsFixed",
                // and 0 answers gives "inspectionFinishedWithoutIncidents" whatever the status.
                event.event.content.numberToFixAnswers > 0 && event.event.content.statusName == EventHistory.StatusName.REVIEW -> "inspectionFinishedWithIncidents"
                event.event.content.numberToFixAnswers > 0 && event.event.content.statusName == EventHistory.StatusName.FIXED -> "incidentsFixed"
                else -> "inspectionFinishedWithoutIncidents"
            }
            EventHistory.Type.TASK + EventHistory.Event.CREATED -> "taskCreated"
            EventHistory.Type.TASK_RESPONSE + EventHistory.Event.STOPPED -> "taskFinished"
            EventHistory.Type.TASK_RESPONSE + EventHistory.Event.RETURNED -> "taskReturned"
            else -> "taskDeadline"
        }
        Analytics.log(Analytics.Event.storeScreen_event_click, hashMapOf(Analytics.Attribute.type to type))
    }

    private fun openTask(type: EventHistory.Type, id: Long) {
        if (mode == Mode.FULL) {
            Analytics.log(Analytics.Event.eventHistoryScreen_eventTask_click)
        } else {
            Analytics.log(Analytics.Event.storeScreen_eventTask_click)
        }
        _openTaskEvent.postValue((type to id).toEvent())
    }

    private fun openCreatedChecklist(checklistId: Long) {
        logInspectionClick()
        _openCreatedChecklistEvent.postValue(checklistId.toEvent())
    }

    private fun openFinishedChecklist(checklistId: Long) {
        logInspectionClick()
        _openFinishedChecklistEvent.postValue(checklistId.toEvent())
    }

    private fun logInspectionClick() {
        if (mode == Mode.FULL) {
            Analytics.log(Analytics.Event.eventHistoryScreen_eventInspection_click)
        } else {
            Analytics.log(Analytics.Event.storeScreen_eventInspection_click)
        }
    }

    private fun reduce(result: EventHistoryResult.Success) {
        _historyEvents.update { events ->
            val mutable = events.filterIsInstance<IEventHistoryUI.EventHistoryUI>().toMutableList<IEventHistoryUI>()
            val uiEvents = result.events.map { reduce(it) }
            mutable.addAll(uiEvents)
            // Exactly pageSize results suggests more may exist: 20 in FULL mode adds a marker and
            // advances the page, while 13 ends paging.
            if (mode == Mode.FULL && result.events.size == mode.pageSize) {
                mutable.add(IEventHistoryUI.LoadMore)
            }
            mutable
        }
        if (mode == Mode.FULL && result.events.size == mode.pageSize) {
            pageNumber++
        }
    }

    private fun reduce(result: EventHistoryResult.Error) {
        _historyEvents.update {
            // On failure the loaded events stay but the LoadMore marker is removed; the page
            // number is not changed.
            it.filterIsInstance<IEventHistoryUI.EventHistoryUI>()
        }
    }

    private fun reduce(history: EventHistory): IEventHistoryUI {
        // Sets shopName on the received history object itself from the shop's locality and sap
        // before wrapping it.
        val context = ShopRepo.INSTANCE.getShopById(history.labels.shop)
        history.labels.shopName = "${context?.locality} ${context?.sap}"
        return IEventHistoryUI.EventHistoryUI(history)
    }

    fun setFilter(filterToSet: EventHistoryFragment.ChipType) {

        // From the default set, the first chip picks only its type; later chips are added, e.g.
        // {TASK} plus CHECKLIST becomes both again.
        _filters.value = _filters.value.let {
            if (it == getDefaultFilters()) {
                setOf(filterToSet)
            } else {
                setOf(*it.toTypedArray(), filterToSet)
            }
        }
        reload()
    }

    fun removeFilter(filterToRemove: EventHistoryFragment.ChipType) {
        // Removing the last chip restores the default, so the filter is never empty, e.g. {TASK}
        // minus TASK becomes {TASK, CHECKLIST}.
        _filters.value = _filters.value.toMutableList().apply { remove(filterToRemove) }
            .let { if (it.isEmpty()) getDefaultFilters() else it.toSet() }
        reload()
    }

    companion object {
        /**
         * pageSize is both the request limit and the count a page must reach for another page to
         * be offered.
         */
        enum class Mode(val pageSize: Int) {
            SINGLE_PAGE(6), FULL(20)
        }
    }

}
