package com.lorrelix.checklist.ui.tasks.authorsTask

import com.lorrelix.checklist.host.HostActivity
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.net.wrs.net.RetrofitNet
import com.lorrelix.checklist.sync.synccontrollers.tasks.TasksSyncController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Task 1 as its author, the supervisor, reviews it (job 86), through the screen's view model. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class AuthorsTaskJobsTest {
    @get:Rule val user = SignedIn("supervisor", "super123")

    @Test
    fun job86_authorSeesTheResponsesAndReturnsOneWithAComment() {
        runBlocking { user.koin.get<TasksSyncController>().syncModule(null) }
        // As AuthorsTaskFragment asks for it.
        val vm = user.koin.get<AuthorsTaskViewModel> { parametersOf(-1, 1L) }
        vm.childTasks.observeForever {}
        vm.taskInfo.observeForever {}
        HostActivity.idle(50)
        val response = vm.childTasks.value!!.single()
        assertEquals(1003L to "Dana Director", response.serverId to response.executorName)

        vm.returnTaskWithComment(response, "Tags in aisle 4 too")
        HostActivity.idle(50)

        val onServer = RetrofitNet.service.getExecutableTasks(listOf(1003L)).single()
        assertEquals("IN_PROGRESS" to "Tags in aisle 4 too", onServer.status to onServer.supervisorComment)
    }
}
