package com.lorrelix.checklist.ui.tasks.executorsTask

import com.lorrelix.checklist.host.HostActivity
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.net.wrs.net.RetrofitNet
import com.lorrelix.checklist.sync.synccontrollers.tasks.TasksSyncController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A common task as its executor does it (job 85): the director's response 1003 of task 1, through
 * the screen's view model (the screen's expandable description view needs the data-binding
 * mapper, which is not in the build).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class ExecutorsTaskJobsTest {
    @get:Rule val user = SignedIn()
    private lateinit var vm: ExecutorsTaskViewModel

    @Before
    fun openTask() {
        runBlocking { user.koin.get<TasksSyncController>().syncModule(null) }
        vm = user.koin.get { parametersOf(1003L, 1L, "COMMON") }
        vm.taskInfo.observeForever {}
        vm.childTask.observeForever {}
        HostActivity.idle(25)
    }

    private fun onServer() = RetrofitNet.service.getExecutableTasks(listOf(1003L)).single()

    /** The response on the server once its status is [status], or as it stands after some seconds. */
    private fun onServerWhen(status: String) = (1..100).asSequence()
        .map { HostActivity.idle(5); onServer() }
        .firstOrNull { it.status == status } ?: onServer()

    @Test
    fun job85_executorStartsCommentsAndClosesTheTask() {
        assertEquals("Replace the price tags", vm.taskInfo.value?.manualTask?.name)

        vm.updateComment("Tags replaced")
        vm.startTask()
        assertEquals("IN_PROGRESS" to "Tags replaced", onServerWhen("IN_PROGRESS").let { it.status to it.comment })

        vm.tryCloseTaskWithValidation()
        assertEquals("CLOSED", onServerWhen("CLOSED").status)
    }
}
