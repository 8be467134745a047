package com.lorrelix.checklist.sync.scenarions

import android.app.Application
import androidx.work.WorkInfo
import com.lorrelix.checklist.AppWithServer
import com.lorrelix.checklist.core.net.model.tasks.ChildTaskUpdateBody
import com.lorrelix.checklist.data.TaskDbHolder
import com.lorrelix.checklist.net.wrs.net.RetrofitNet
import com.lorrelix.checklist.sync.BaseSyncManager.SyncRequest
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.ui.tasks.TaskInteractor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The AllTasks scenario through SyncManager and WorkManager against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TasksSyncScenarioWorkerTest {

    @get:Rule
    val host = AppWithServer()

    @Test
    fun serverTasksComeInAndALocalCloseGoesOut() = runBlocking {
        host.login()

        SyncManager.enqueue(SyncRequest.AllTasks)
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), host.awaitWork())
        // The director executes every seeded task: one task row and one response row each.
        assertEquals((1L..8L).toList(), TaskDbHolder.taskDb.manualTaskDao.getAll().mapNotNull { it.id }.distinct().sorted())
        val response = TaskDbHolder.taskDb.executableTaskDao.getAll().single { it.serverId == 1003L }
        assertEquals("OPEN", response.status)

        // Closing as the task screen does queues the close and enqueues the tasks sync again.
        host.koin.get<TaskInteractor>().closeExecutableTask(1003, ChildTaskUpdateBody(1003, response.version!!, comment = "Done"), 1, 0)
        host.awaitWork()

        val onServer = RetrofitNet.service.getExecutableTasks(listOf(1003L)).single()
        assertEquals("CLOSED" to "Done", onServer.status to onServer.comment)
        assertEquals("CLOSED", TaskDbHolder.taskDb.executableTaskDao.getAll().single { it.serverId == 1003L }.status)
    }
}
