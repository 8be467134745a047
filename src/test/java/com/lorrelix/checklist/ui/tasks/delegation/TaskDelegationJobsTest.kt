package com.lorrelix.checklist.ui.tasks.delegation

import com.lorrelix.checklist.host.HostActivity
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.net.wrs.net.RetrofitNet
import com.lorrelix.checklist.sync.synccontrollers.orgstruct.OrgstructSyncController
import com.lorrelix.checklist.sync.synccontrollers.tasks.TasksSyncController
import com.lorrelix.checklist.ui.tasks.delegation.ui.TaskDelegationViewModel
import com.lorrelix.checklist.manualTasks.TaskTypeE
import com.lorrelix.checklist.repository.task.TaskRepo
import com.lorrelix.checklist.ui.tasks.canbanTasks.filter.TaskFilter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The director hands his response to task 1 over to another user (job 88). */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class TaskDelegationJobsTest {
    @get:Rule val user = SignedIn()

    private fun sync() = runBlocking { user.koin.get<TasksSyncController>().syncModule(null) }

    @Test
    fun job88_responseIsHandedOverToThePickedUser() {
        runBlocking { user.koin.get<OrgstructSyncController>().syncModule() }
        sync()
        // As TaskDelegationFragment asks for it.
        val vm = user.koin.get<TaskDelegationViewModel> { parametersOf(1L, 1003L, false) }
        vm.screenState.observeForever {}
        HostActivity.idle(25)
        val users = vm.screenState.value!!.users
        assertEquals(listOf(1L, 2L, 4L), users.map { it.info.id })
        val supervisor = users.single { it.info.id == 2L }

        vm.selectUser(supervisor)
        vm.delegateTask(user.app)
        HostActivity.idle(25)

        // The response is the supervisor's now: the director no longer sees it, and the next sync
        // takes the task off his device.
        assertEquals(emptyList<Any>(), RetrofitNet.service.getExecutableTasks(listOf(1003L)))
        sync()
        assertEquals(emptyList<Any>(), runBlocking { user.koin.get<TaskRepo>().getTasksBySearch("", TaskFilter(), TaskTypeE.COMMON).first() })
    }
}
