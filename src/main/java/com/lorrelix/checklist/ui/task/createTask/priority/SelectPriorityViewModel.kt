/*
 * Loads the task priority list once in the background and hands the user's pick back as a one-shot
 * event. The init block reads the priorities from the DAO on the IO scope, maps each to
 * PriorityShow and emits the result into a state flow; sendDataToTargetFragment passes a non-null
 * pick to call together with the event LiveData.
 */
package com.lorrelix.checklist.ui.task.createTask.priority

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrelix.checklist.core.data.dao.tasks.TaskPriorityDao
import com.lorrelix.checklist.core.ext.viewModelScopeIO
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.ui.task.createTask.PriorityShow
import com.lorrelix.checklist.ui.task.createTask.toPriorityShow
import com.lorrelix.checklist.util.call
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SelectPriorityViewModel(
    private val taskPriorityDao: TaskPriorityDao
) : ViewModel() {

    private val _sendDataToTargetFragmentEvent = MutableLiveData<Event<PriorityShow>>()
    val sendDataToTargetFragmentEvent: LiveData<Event<PriorityShow>> get() = _sendDataToTargetFragmentEvent

    /**
     * Null means the list has not loaded yet; an empty list means it loaded with no priorities.
     */
    private val _observeTaskPriorities = MutableStateFlow<List<PriorityShow>?>(null)
    val observeTaskPriorities: Flow<List<PriorityShow>?> get() = _observeTaskPriorities

    init {
        viewModelScopeIO.launch {
            _observeTaskPriorities.emit(
                taskPriorityDao.getListPriorities().map { it.toPriorityShow() }
            )
        }
    }

    fun sendDataToTargetFragment(priority: PriorityShow?) {
        // A null pick returns early and leaves the event LiveData untouched.
        if (priority == null) return
        call(_sendDataToTargetFragmentEvent, priority)
    }
}
