/*
 * Connects the task filter screen to TaskFilterInteractor. Every edit method forwards its
 * arguments unchanged, and the screen sees only the draft through tempFilter. The only state held
 * here is the two date-picker events, each fired through call() when the screen asks to open a
 * picker.
 */
package com.lorrelix.checklist.ui.tasks.canbanTasks.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.util.call

class TaskFilterViewModel(
    private val filterInteractor: TaskFilterInteractor,
) : ViewModel() {

    val tempFilter: LiveData<TaskFilter> = filterInteractor.tempFilter

    private val _showCreatedDatePickerEvent = MutableLiveData<Event<Unit>>()
    val showCreatedDatePickerEvent: LiveData<Event<Unit>> = _showCreatedDatePickerEvent

    private val _showDeadlineDatePickerEvent = MutableLiveData<Event<Unit>>()
    val showDeadlineDatePickerEvent: LiveData<Event<Unit>> = _showDeadlineDatePickerEvent

    fun showCreatedDatePicker() {
        _showCreatedDatePickerEvent.call()
    }

    fun chooseCreationDates(createdFrom: Long?, createdTo: Long?) {
        filterInteractor.chooseCreationDates(createdFrom, createdTo)
    }

    fun setOnlyCreatedToday(onlyToday: Boolean) {
        filterInteractor.setOnlyCreatedToday(onlyToday)
    }

    fun setStatus(status: TaskFilter.Status, checked: Boolean) {
        filterInteractor.setStatus(status, checked)
    }

    fun setRole(role: TaskFilter.Role, checked: Boolean) {
        filterInteractor.setRole(role, checked)
    }

    fun setChecklistTemplate(checklistTemplate: String) {
        filterInteractor.setChecklistTemplate(checklistTemplate)
    }

    fun showDeadlineDatePicker() {
        _showDeadlineDatePickerEvent.call()
    }

    fun chooseDeadlineDates(deadlineFrom: Long?, deadLineTo: Long?) {
        filterInteractor.chooseDeadlineDates(deadlineFrom, deadLineTo)
    }

    fun setGroupType(groupType: TaskFilter.GroupType) {
        filterInteractor.setGroupType(groupType)
    }

    fun setPriority(priorityId: Int) {
        filterInteractor.setPriority(priorityId)
    }

    /**
     * Publishes the draft as the applied filter.
     */
    fun applyFilters() {
        filterInteractor.applyFilter()
    }

    /**
     * Resets only the draft to fresh defaults. The applied filter changes only through
     * applyFilters.
     */
    fun clearFilters() {
        filterInteractor.clearTempFilter()
    }

    /**
     * Throws away draft edits by copying the applied filter back into the draft.
     */
    fun resetFilters() {
        filterInteractor.resetTempFilter()
    }
}
