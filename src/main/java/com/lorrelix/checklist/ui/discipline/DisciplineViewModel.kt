/*
 * Supplies the discipline screen with today's checklist count from the DAO and a not-closed task
 * count from the interactors. It turns card taps into calls on the shared task view model, keyed
 * by the current shop's directorId. Both open actions quietly do nothing while no shop is
 * selected.
 */
package com.lorrelix.checklist.ui.discipline

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.core.data.dao.ChecklistsDao
import com.lorrelix.checklist.ui.chooseShop.ShopDateSharedViewModel
import com.lorrelix.checklist.ui.discipline.interactor.DisciplineInteractors
import com.lorrelix.checklist.ui.tasks.canbanTasks.CanbanTaskFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class DisciplineViewModel(
    private val sharedViewModel: ShopDateSharedViewModel,
    private val canbanTaskSharedViewModel: CanbanTaskFragment.SharedViewModel,
    interactors: DisciplineInteractors,
    private val checklistsDao: ChecklistsDao
) : ViewModel() {
    /**
     * LiveData comes straight from the DAO, and the fragment observes it unchanged.
     */
    val incidentsEvent: LiveData<Long> = checklistsDao.getCountCheckListToday()

    /**
     * WhileSubscribed(5_000) keeps the upstream running for 5 seconds after the last collector
     * leaves, so a quick view recreation reuses it; null is the initial value.
     */
    val notClosedTasksCount: Flow<Int?> = interactors.observeNotClosedTasksCount().stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(
            5_000
        ),
        null,
    )

    fun openTasks() {
        // Returns without opening anything when no shop is selected yet.
        val shop = sharedViewModel.currentShop.value ?: return
        canbanTaskSharedViewModel.openTaskByExecutorId(
            shop.directorId,
            1
        )
    }

    fun openChecklist() {
        val shop = sharedViewModel.currentShop.value ?: return
        canbanTaskSharedViewModel.openChecklistExecutorId(
            shop.directorId,
            1
        )
    }

}
