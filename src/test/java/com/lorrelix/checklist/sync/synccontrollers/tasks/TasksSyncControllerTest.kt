/*
 * Exercises TasksSyncController on queued task changes made through TaskRepo, using the
 * AppWithServer rule. Before each test, tasksIn logs in, takes the controller and repository from
 * Koin and runs one sync so the server's tasks are stored locally. Each case queues a change and
 * then runs syncModule with the network down, a bad token or a close the server refuses. The
 * server side is read back through RetrofitNet and the queue through TaskDb.
 */
package com.lorrelix.checklist.sync.synccontrollers.tasks

import android.app.Application
import com.lorrelix.checklist.AppWithServer
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskComment
import com.lorrelix.checklist.host.networkDown
import com.lorrelix.checklist.host.networkUp
import com.lorrelix.checklist.net.wrs.net.RetrofitNet
import com.lorrelix.checklist.repository.task.TaskRepo
import com.lorrelix.checklist.tasks.TaskDb
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** What happens to queued task changes when they can't be sent: kept for the next run, or dropped. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TasksSyncControllerTest {

    @get:Rule
    val host = AppWithServer()

    private lateinit var controller: TasksSyncController
    private lateinit var repo: TaskRepo

    @Before
    fun tasksIn() = runBlocking {
        host.login()
        controller = host.koin.get()
        repo = host.koin.get()
        // This first run stores the server's tasks locally, including response 1003, before any
        // change is queued.
        controller.syncModule()
    }

    /**
     * Response 1003 as a status-to-comment pair, so status and comment are checked in one
     * assertion.
     */
    private fun onServer() = RetrofitNet.service.getExecutableTasks(listOf(1003L)).single().let { it.status to it.comment }

    @Test
    fun offlineTheQueuedStartWaitsAndGoesOutOnceOnline() = runBlocking {
        repo.addChildStatusToQueue(1003, 1, 1, 0)

        networkDown(host.app)
        // With the network reported down, the queued start stays on the device and the server
        // still shows OPEN.
        controller.syncModule()
        assertEquals("OPEN" to null, onServer())

        networkUp(host.app)
        controller.syncModule()
        assertEquals("IN_PROGRESS" to null, onServer())
        // The drained queue reads back as null rather than an empty list.
        assertNull(TaskDb.getInstance().allQueuedExecutorStatusesWithComments())
    }

    @Test
    fun aCommentRefusedForTheLoginStaysQueuedOneForAnUnknownResponseIsDropped() = runBlocking {
        repo.addChildCommentToQueue(ChildTaskComment(null, 1003, 1, "Done"))
        val token = host.settings.token
        host.settings.token = "expired"
        // With the token replaced, the run may throw; runCatching discards the result, and only
        // the queue is checked.
        runCatching { controller.syncModule() }
        assertEquals(listOf(1003L), TaskDb.getInstance().allQueuedExecutorComments.map { it.childTaskId })

        host.settings.token = token
        // 9999 is a response the server does not have.
        repo.addChildCommentToQueue(ChildTaskComment(null, 9999, 1, "Lost"))
        controller.syncModule()
        assertEquals(emptyList<Long>(), TaskDb.getInstance().allQueuedExecutorComments.map { it.childTaskId })
        // After the token is restored, the first comment is delivered: the status stays OPEN and
        // the comment is "Done".
        assertEquals("OPEN" to "Done", onServer())
    }

    @Test
    fun aCloseTheServerRefusesForAMissingAnswerIsDroppedNotRetried() = runBlocking {
        // Task 2's form has a required question nobody answered.
        repo.addChildStatusToQueue(2003, 2, 1, 1)

        // A single run both sends the close and clears it from the queue.
        controller.syncModule()

        // The server keeps the task IN_PROGRESS, and the empty queue below shows the refused close
        // was not kept for another try.
        assertEquals("IN_PROGRESS", RetrofitNet.service.getExecutableTasks(listOf(2003L)).single().status)
        assertNull(TaskDb.getInstance().allQueuedExecutorStatusesWithComments())
    }
}
