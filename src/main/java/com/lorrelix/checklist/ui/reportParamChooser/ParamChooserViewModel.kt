/*
 * Holds the state of a screen that chooses report parameters of one Type. It loads options through
 * ParamChooserInteractor, marks those whose id is in selectedItems, and filters them by the search
 * text. done passes the chosen id and name pairs to ReportSharedViewModel and then sets doneEvent
 * so the screen can react.
 */
package com.lorrelix.checklist.ui.reportParamChooser

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.lorrelix.checklist.core.repository.NetworkState
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.model.ParamChooserView
import com.lorrelix.checklist.ui.report.ReportSharedViewModel
import com.lorrelix.checklist.ui.reportParamChooser.ParamChooserFragment.Type
import com.lorrelix.checklist.util.Resource

class ParamChooserViewModel(
    private val interactor: ParamChooserInteractor,
    private val type: Type,
    private val selectedItems: List<Int>,
    private val sharedViewModel: ReportSharedViewModel
) : ViewModel() {

    private val doneEventData = MutableLiveData<Event<Unit>>()
    val doneEvent: LiveData<Event<Unit>> get() = doneEventData

    /**
     * Starts empty, so the first load shows the full list.
     */
    private val search = MutableLiveData("")

    /**
     * Starts with Unit, so items loads as soon as it is observed; each refresh() sets a new value,
     * and switchMap drops the previous request.
     */
    private val refresh = MutableLiveData(Unit)

    /**
     * A query change re-filters the last loaded list through the inner search.map without sending
     * a new request.
     */
    val items = refresh.switchMap {
        interactor.getData(type).map {
            if (it.status == NetworkState.Status.SUCCESS) {
                // Marks are set on the loaded objects themselves, so every filtered list shares
                // the same selection state.
                it.requireData().forEach { view ->
                    view.selected = (selectedItems.contains(view.id))
                }
            }
            it
        }
    }.switchMap {
        search.map { query ->
            if (it.status == NetworkState.Status.SUCCESS) {
                Resource.success(filterByQuery(query, it.requireData()))
            } else {
                // Loading and error results pass through without filtering.
                it
            }
        }
    }

    fun search(query: String) {
        search.value = query
    }

    fun done(type: Type, items: List<Pair<Int, String>>) {
        // Each Type writes to its own setter on the shared ViewModel, and the event is set only
        // after that.
        when (type) {
            Type.AUDITOR -> {
                sharedViewModel.setAuditors(items)
            }
            Type.DIVISION -> {
                sharedViewModel.setDivisions(items)
            }
            Type.REGION -> {
                sharedViewModel.setRegions(items)
            }
            Type.BUSINESS_DIRECTIONS -> {
                sharedViewModel.setBusinessDirs(items)
            }
            Type.TEMPLATE -> {
                sharedViewModel.setTemplates(items)
            }
        }
        doneEventData.value = Unit.toEvent()
    }

    fun refresh() {
        refresh.value = Unit
    }

    private fun filterByQuery(
        query: String,
        data: List<ParamChooserView>
    ): List<ParamChooserView> {
        // Matching is a case-insensitive substring check on name; for example, the query "nor"
        // keeps "North".
        return if (data.isEmpty() || query.isEmpty()) {
            data
        } else {
            data.filter {
                it.name.contains(query, true)
            }
        }
    }
}
