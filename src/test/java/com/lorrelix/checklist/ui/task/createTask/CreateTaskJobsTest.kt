package com.lorrelix.checklist.ui.task.createTask

import com.lorrelix.checklist.host.HostActivity
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.model.TaskExecutors
import com.lorrelix.checklist.core.net.model.UserLevel
import com.lorrelix.checklist.net.wrs.net.RetrofitNet
import com.lorrelix.checklist.util.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The supervisor creates a task (job 72) through the create-task screen's view model. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class CreateTaskJobsTest {
    @get:Rule val user = SignedIn("supervisor", "super123")
    private lateinit var vm: CreateTaskViewModel

    @Before
    fun openScreen() {
        vm = user.koin.get()
        vm.createTaskResult.observeForever {}
        HostActivity.idle(25)
        vm.selectType(CreateTaskFragment.TaskType.Common)
        vm.selectDeadline(CreateTaskFragment.TaskDeadline.Tomorrow)
    }

    private fun create(name: String) = vm.createTask(name, "Shelf by shelf", null, false, false, false, false, false, false, false, false, false)

    private fun serverTaskNames() = RetrofitNet.service.getManualTasks(100, emptyList(), true).tasks.map { it.name }

    @Test
    fun job72_createdTaskReachesTheServerForItsExecutor() {
        vm.setExecutors(TaskExecutors(UserLevel.USER, listOf(3L)))
        create("Check the fridges")
        HostActivity.idle(50)

        assertTrue(vm.createTaskResult.value is Result.Success)
        val created = RetrofitNet.service.getManualTasks(100, emptyList(), true).tasks.single { it.name == "Check the fridges" }
        assertEquals("Dana Director" to "COMMON", created.executorName to created.taskType)
    }

    @Test
    fun job72_taskWithoutExecutorsIsNotSent() {
        create("Check the fridges")
        HostActivity.idle(25)

        assertEquals(true, vm.executorsError.value)
        assertEquals(listOf("Replace the price tags", "Clean the entrance"), serverTaskNames())
    }
}
