/*
 * Keeps two task filters for a filter screen. The draft, in tempFilter, is what the setters edit.
 * The applied filter, in filter, is replaced only by applyFilter, setFiltersAssigneeNewAndOpen and
 * createNewFilter. Priorities come from the database through an observer that rebuilds
 * defaultPriorities and the draft's priority list. Most setters change the current draft object in
 * place and post it again, and they throw if the draft is null. The applied filter gets its own
 * copies of the status and role sets, so later draft edits do not leak into it.
 */
package com.lorrelix.checklist.ui.tasks.canbanTasks.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData

import com.lorrelix.checklist.core.data.dao.tasks.TaskPriorityDao
import com.lorrelix.checklist.core.model.db.tasks.TaskPriorityEntity
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.DateUtil

class TaskFilterInteractor(prioritiesDao: TaskPriorityDao) {

    private val _filter = MutableLiveData(TaskFilter())
    val filter: LiveData<TaskFilter> = _filter

    private val _tempFilter = MutableLiveData(TaskFilter())
    val tempFilter: LiveData<TaskFilter> = _tempFilter

    /**
     * All priorities from the database, with the draft's selection carried over. Used to seed
     * fresh filters.
     */
    var defaultPriorities: List<TaskFilter.Priority> = emptyList()

    // Rebuilds the priority list from the database, keeping the currently selected one selected
    private val prioritiesObserver = Observer<List<TaskPriorityEntity>> { priorities ->
        val currentSelectedPriority = _tempFilter.value?.priorities?.firstOrNull { it.isSelected }
        // Example: the draft has id 2 selected and the database emits ids 1, 2 and 3, so only 2
        // comes out selected. If id 2 is gone, nothing is selected.
        defaultPriorities = priorities.map {
            TaskFilter.Priority(it.id, it.name, isSelected = currentSelectedPriority?.id == it.id)
        }
        // Uses value rather than postValue, so the draft's priorities are replaced at once in the
        // observer callback.
        _tempFilter.value = _tempFilter.value?.copy(
            priorities = defaultPriorities
        )
    }

    init {
        // Must stay below the observer's declaration, because Kotlin runs property initializers
        // and init blocks in textual order.
        prioritiesDao.observePriorities().asLiveData().observeForever(prioritiesObserver)
    }

    /**
     * Logs the draft's settings, then publishes a copy of the draft as the applied filter.
     */
    fun applyFilter() {
        _tempFilter.value?.let { taskFilter ->
            Analytics.log(
                Analytics.Event.manualTasksFilterScreen_accept_click,
                mutableMapOf<Analytics.Attribute, String>().apply {
                    put(Analytics.Attribute.dateFrom, taskFilter.createdFrom.let { date ->
                        date?.let { DateUtil.getStringDateWithoutTZConverting(date) }.orEmpty()
                    })
                    put(Analytics.Attribute.dateTo, taskFilter.createdTo.let { date ->
                        date?.let { DateUtil.getStringDateWithoutTZConverting(date) }.orEmpty()
                    })
                    // GROUPED logs "true" and SINGLE logs "false". Any other value leaves the
                    // isGrouped attribute out.
                    when (taskFilter.groupType) {
                        TaskFilter.GroupType.GROUPED -> true
                        TaskFilter.GroupType.SINGLE -> false
                        else -> null
                    }?.let { put(Analytics.Attribute.isGrouped, it.toString()) }
                    put(Analytics.Attribute.statuses, taskFilter.statuses.toString())
                    put(Analytics.Attribute.roles, taskFilter.roles.toString().lowercase())
                    // True only when both dates equal today's midnight, which is exactly what
                    // setOnlyCreatedToday(true) stores. A range from yesterday to today logs
                    // "false".
                    put(Analytics.Attribute.todayOnly, (taskFilter.createdFrom?.let {
                        DateUtil.setTimeToMidnight(System.currentTimeMillis()) == it
                    } == true && taskFilter.createdTo?.let {
                        DateUtil.setTimeToMidnight(System.currentTimeMillis()) == it
                    } == true).toString())
                }
            )
        }
        // The applied filter keeps only the selected priorities. It gets fresh sets because
        // setStatus and setRole add to and remove from the draft's sets in place.
        _filter.postValue(
            _tempFilter.value?.copy(
                priorities = _tempFilter.value!!.priorities.filter { it.isSelected },
                statuses = HashSet(_tempFilter.value!!.statuses),
                roles = HashSet(_tempFilter.value!!.roles)
            )
        )
    }

    /**
     * Replaces only the applied filter with open and in-progress tasks for the executor role. The
     * draft is left as it was.
     */
    fun setFiltersAssigneeNewAndOpen() {
        _filter.postValue(
            TaskFilter(
                statuses = HashSet<TaskFilter.Status>().apply {
                    add(TaskFilter.Status.OPEN)
                    add(TaskFilter.Status.IN_PROGRESS)
                },
                roles = HashSet<TaskFilter.Role>().apply {
                    add(TaskFilter.Role.EXECUTOR)
                },
                priorities = defaultPriorities,
            )
        )
    }

    /**
     * postValue hands the value to the main thread later, so observers see the change after this
     * returns.
     */
    private fun updateTempFilter(taskFilter: TaskFilter) {
        _tempFilter.postValue(taskFilter)
    }

    fun setOnlyCreatedToday(onlyToday: Boolean) {
        val currentTempFilter = _tempFilter.value!!
        when (onlyToday) {
            true -> {
                val today = DateUtil.setTimeToMidnight(System.currentTimeMillis())
                currentTempFilter.apply {
                    createdFrom = today
                    createdTo = today
                }
            }
            false -> {
                // Only a single-day range, such as the one set by the true branch, is cleared. A
                // range over several days is kept.
                if (currentTempFilter.createdFrom == currentTempFilter.createdTo) {
                    currentTempFilter.apply {
                        createdFrom = null
                        createdTo = null
                    }
                }
            }
        }
        updateTempFilter(currentTempFilter)
    }

    fun chooseCreationDates(createdFrom: Long?, createdTo: Long?) {
        val currentTempFilter = _tempFilter.value!!
        // A null start clears both ends and ignores createdTo. A null end makes a one-day range,
        // so (1000, null) stores 1000 to 1000.
        when (createdFrom) {
            null -> {
                currentTempFilter.apply {
                    this.createdFrom = null
                    this.createdTo = null
                }
            }
            else -> {
                currentTempFilter.apply {
                    this.createdFrom = createdFrom
                    this.createdTo = createdTo ?: createdFrom
                }
            }
        }
        updateTempFilter(currentTempFilter)
    }

    fun chooseDeadlineDates(deadlineFrom: Long?, deadlineTo: Long?) {
        val currentTempFilter = _tempFilter.value!!
        // Follows the same null rules as chooseCreationDates.
        when (deadlineFrom) {
            null -> {
                currentTempFilter.apply {
                    this.deadlineFrom = null
                    this.deadlineTo = null
                }
            }
            else -> {
                currentTempFilter.apply {
                    this.deadlineFrom = deadlineFrom
                    this.deadlineTo = deadlineTo ?: deadlineFrom
                }
            }
        }
        updateTempFilter(currentTempFilter)
    }

    /**
     * Draft and applied filter get separate instances, so editing the draft in place cannot change
     * the applied one.
     */
    fun createNewFilter() {
        TaskFilter(
            priorities = defaultPriorities
        ).let { newFilter ->
            _tempFilter.postValue(newFilter)
            _filter.postValue(TaskFilter(priorities = defaultPriorities))
        }
    }

    /**
     * Resets only the draft. The applied filter stays as it is until applyFilter runs.
     */
    fun clearTempFilter() {
        updateTempFilter(
            TaskFilter(
                priorities = defaultPriorities
            )
        )
    }

    fun resetTempFilter() {
        // Copies the sets so draft edits don't reach the applied filter. The applied filter lists
        // only selected priorities, so the restored draft lists just those until the priority
        // observer runs again.
        _tempFilter.postValue(_filter.value?.let { it.copy(statuses = HashSet(it.statuses), roles = HashSet(it.roles)) })
    }

    fun setStatus(status: TaskFilter.Status, checked: Boolean) {
        val currentTempFilter = _tempFilter.value!!
        // Edits the draft's own set in place, the reason applyFilter and resetTempFilter copy the
        // sets.
        currentTempFilter.statuses.also { statuses ->
            if (checked) {
                statuses.add(status)
            } else {
                statuses.remove(status)
            }
        }
        updateTempFilter(currentTempFilter)
    }

    fun setRole(role: TaskFilter.Role, checked: Boolean) {
        val currentTempFilter = _tempFilter.value!!
        currentTempFilter.roles.also { roles ->
            if (checked) {
                roles.add(role)
            } else {
                roles.remove(role)
            }
        }
        updateTempFilter(currentTempFilter)
    }

    fun setChecklistTemplate(checklistTemplate: String) {
        val currentTempFilter = _tempFilter.value!!
        currentTempFilter.checklistTemplate = checklistTemplate
        updateTempFilter(currentTempFilter)
    }

    fun setGroupType(groupType: TaskFilter.GroupType) {
        val currentTempFilter = _tempFilter.value!!
        currentTempFilter.groupType = groupType
        updateTempFilter(currentTempFilter)
    }

    /**
     * Toggles the chosen priority and unselects the rest, so at most one stays selected. With ids
     * 1, 2 and 3 and id 2 selected, setPriority(2) leaves none selected and setPriority(3) leaves
     * only 3.
     */
    fun setPriority(priorityId: Int) {
        updateTempFilter(
            with(_tempFilter.value!!) {
                copy(
                    priorities = priorities.map { priority ->
                        priority.copy(isSelected = if (priority.id == priorityId) !priority.isSelected else false)
                    }
                )
            }
        )
    }
}
