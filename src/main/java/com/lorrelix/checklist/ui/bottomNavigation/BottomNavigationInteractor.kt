/*
 * Feeds the bottom navigation screen with counts and permission flags. Checklist and open-task
 * counts come from the repository and DAO, rights are computed on a worker thread and posted to
 * one shared LiveData, and visit creation goes to the visit repository.
 */
package com.lorrelix.checklist.ui.bottomNavigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.dao.tasks.ManualTaskDao
import com.lorrelix.checklist.core.model.Shop
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.data.ChecklistRepo
import com.lorrelix.checklist.data.RightRepo
import com.lorrelix.checklist.data.VisitRepo
import com.lorrelix.checklist.uc.RoleRules
import kotlin.concurrent.thread
import kotlinx.coroutines.flow.Flow

class BottomNavigationInteractor(
    private val checklistRepo: ChecklistRepo,
    private val manualTaskDao: ManualTaskDao,
    private val visitRepo: VisitRepo,
) : BottomNavigationContract.Interactor {
    override val checklistsCount: LiveData<Int>
        get() = checklistRepo.getCount(listOf(State.PLANNING, State.EDITING))

    val tasksCount: Flow<Int>
        get() = manualTaskDao.observeNotClosedTasksCount()

    private val rightsLiveData = MutableLiveData<Pair<Boolean, Boolean>>()
    override val rights: MutableLiveData<Pair<Boolean, Boolean>>
        get() = rightsLiveData
    private var rightsThread: Thread? = null

    override fun refreshRights() {
        // Starts a computation only when no earlier thread is alive, so calls made while one runs
        // are dropped.
        if (rightsThread == null || rightsThread?.isAlive != true) {
            rightsThread = thread {
                val canPlanChecklists =
                    AppSettings.getInstance().roles.let { roles -> RoleRules.canPlanChecklists(roles) }
                val shouldShowCreateTaskFab = RightRepo.shouldShowCreateTaskFab()

                // postValue because this runs off the main thread; the pair is planning rights,
                // then whether the create-task FAB shows.
                rightsLiveData.postValue(canPlanChecklists to shouldShowCreateTaskFab)
            }
        }
    }

    override suspend fun createVisit(shop: Shop) {
        visitRepo.createVisit(shop)

    }

}
