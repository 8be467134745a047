/*
 * Turns the task filter held by TaskFilterInteractor into one comma-separated summary string for
 * display, and keeps the current search query. The filters LiveData is rebuilt from scratch each
 * time the interactor's filter emits, appending sections in a fixed order: creation dates,
 * deadline, statuses, roles, group type, priority and checklist template. Status, role and date
 * labels come from string resources through the context. The photo report flag is read once from
 * tenant properties. On destruction the view model asks the interactor for a new filter, so filter
 * choices do not outlive it.
 */
package com.lorrelix.checklist.ui.tasks.canbanTasks

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.core.utils.DateUtil.DATE_MONTH_FULLYEAR_PATTERN
import com.lorrelix.checklist.core.utils.DateUtil.DATE_MONTH_YEAR_HOURS_MINUTES_PATTERN
import com.lorrelix.checklist.ui.tasks.canbanTasks.filter.TaskFilter
import com.lorrelix.checklist.ui.tasks.canbanTasks.filter.TaskFilterInteractor
import kotlinx.coroutines.launch

class CanbanTaskViewModel(
    private val context: Context,
    private val filterInteractor: TaskFilterInteractor,
    tenantPropertyRepo: TenantPropertyRepo
) : ViewModel() {

    /**
     * Evaluated once at construction; a missing property counts as false.
     */
    val photoReportEnabled: Boolean =
        tenantPropertyRepo.getBooleanTenantPropertyByKey("system.PhotoReport.enabled") ?: false

    val filters: LiveData<String> = filterInteractor.filter.map { filterData ->
        val filterString = StringBuilder()
        // StringBuilder.append never returns null, so the elvis branch after this block runs only
        // when createdFrom is null. An open end prints "*": only createdFrom gives "from - *",
        // only createdTo gives "* - to", and neither adds nothing.
        filterData.createdFrom?.let { date ->
            filterString.append(
                context.getString(R.string.creation_date) + " "
            ).append(DateUtil.getDateString(date, DATE_MONTH_FULLYEAR_PATTERN))
                .append(" - ")
                .append(
                    filterData.createdTo?.let {
                        DateUtil.getDateString(it, DATE_MONTH_FULLYEAR_PATTERN)
                    } ?: "*")
        } ?: filterData.createdTo?.let { date ->
            filterString.append(context.getString(R.string.creation_date) + " ")
                .append("* - ")
                .append(DateUtil.getDateString(date, DATE_MONTH_FULLYEAR_PATTERN))
        }

        filterData.deadlineFrom?.let { date ->
            if (filterString.isNotBlank()) filterString.append(", ")
            filterString.append(
                context.getString(R.string.deadline) + " "
            ).append(DateUtil.getDateString(date, DATE_MONTH_FULLYEAR_PATTERN))
                .append(" - ")
                .append(
                    filterData.deadlineTo?.let {
                        DateUtil.getDateString(it, DATE_MONTH_FULLYEAR_PATTERN)
                    } ?: "*"
                )
        } ?: filterData.deadlineTo?.let { date ->
            if (filterString.isNotBlank()) filterString.append(", ")
            filterString.append(
                context.getString(R.string.deadline) + " "
            ).append("* - ")
                .append(DateUtil.getDateString(date, DATE_MONTH_FULLYEAR_PATTERN))
        }

        // Each selected status adds its own label, so OPEN plus CLOSED yields two comma-separated
        // entries.
        filterData.statuses.forEach {
            if (filterString.isNotBlank()) filterString.append(", ")
            when (it) {
                TaskFilter.Status.OPEN -> {
                    filterString.append(context.getString(R.string.word_new_many))
                }
                TaskFilter.Status.CLOSED -> {
                    filterString.append(context.getString(R.string.quick_surveys_finished))
                }
                TaskFilter.Status.IN_PROGRESS -> {
                    filterString.append(context.getString(R.string.quick_surveys_in_work))
                }
            }
        }

        // Roles follow the same rule as statuses: one label per selected role.
        filterData.roles.forEach {
            if (filterString.isNotBlank()) filterString.append(", ")
            when (it) {
                TaskFilter.Role.EXECUTOR -> {
                    filterString.append(context.getString(R.string.execute))
                }
                TaskFilter.Role.AUTHOR -> {
                    filterString.append(context.getString(R.string.do_assign))
                }
                TaskFilter.Role.OBSERVER -> {
                    filterString.append(context.getString(R.string.watching))
                }
            }
        }

        // Group types other than GROUPED and SINGLE add nothing.
        when (filterData.groupType) {
            TaskFilter.GroupType.GROUPED -> {
                if (filterString.isNotBlank()) filterString.append(", ")
                filterString.append(context.getString(R.string.word_groupped_many))
            }
            TaskFilter.GroupType.SINGLE -> {
                if (filterString.isNotBlank()) filterString.append(", ")
                filterString.append(context.getString(R.string.not_grouped))
            }
            else -> {}
        }

        // Only the first selected priority is shown, even when several are selected.
        filterData.priorities
            .find { it.isSelected }
            ?.let { priority ->
                if (filterString.isNotBlank()) filterString.append(", ")
                filterString.append(priority.name)
            }

        filterData.checklistTemplate?.let { checklistTemplate ->
            if (filterString.isNotBlank()) filterString.append(", ")
            // Names longer than 50 characters are cut to their first 50 with "..." added. A
            // 60-character name shows 50 characters plus "...", while a 50-character name is shown
            // whole.
            val maxLength = 49
            if (checklistTemplate.length > maxLength + 1) {
                filterString.append(checklistTemplate.substring(0, maxLength + 1) + "...")
            } else {
                filterString.append(checklistTemplate)
            }
        }

        filterString.toString()
    }

    fun setFiltersAssigneeNewAndOpen() {
        // Runs in viewModelScope, so the call is cancelled if the view model is cleared first.
        viewModelScope.launch {
            filterInteractor.setFiltersAssigneeNewAndOpen()
        }
    }

    private val _searchQuery = MutableLiveData("")
    val searchQuery: LiveData<String> = _searchQuery

    fun searchQuery(query: String) {
        // Assigning only on change keeps observers from being notified again for a repeated
        // identical query.
        if (_searchQuery.value != query) _searchQuery.value = query
    }

    fun clearFilters() {
        filterInteractor.createNewFilter()
    }

    override fun onCleared() {
        // Resets the interactor's filter before the view model is torn down.
        clearFilters()
        super.onCleared()
    }
}
