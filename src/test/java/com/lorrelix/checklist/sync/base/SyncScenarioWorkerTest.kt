/*
 * Checks how scenario workers treat OrgstructSyncController's isSyncRunning flag when work is sent
 * through SyncManager.enqueue and the rule's awaitWork. In the first case the test sets the flag
 * by hand. The work then succeeds without storing any region, and the flag stays set. The second
 * case holds the server's state lock while a run is in flight, cancels the run, and then expects
 * the flag to drop and a later run to store regions.
 */
package com.lorrelix.checklist.sync.base

import android.app.Application
import androidx.work.WorkInfo
import com.lorrelix.checklist.AppWithServer
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.sync.BaseSyncManager.SyncRequest
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.sync.synccontrollers.orgstruct.OrgstructSyncController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A scenario never runs a controller that another run still holds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SyncScenarioWorkerTest {

    @get:Rule
    val host = AppWithServer()

    @Test
    fun aScenarioWhoseControllerIsBusyIsSkippedAndLeavesItBusy() = runBlocking {
        host.login()
        val orgstruct = host.koin.get<OrgstructSyncController>()
        // Set directly, as if another run still held the controller.
        orgstruct.isSyncRunning = true

        SyncManager.enqueue(SyncRequest.AllOrgstruct)

        // A skipped scenario ends as SUCCEEDED, not FAILED.
        assertEquals(listOf(WorkInfo.State.SUCCEEDED), host.awaitWork())
        assertEquals(emptyList<Long>(), host.koin.get<WrsDB>().regionDao.getAll().map { it.id })
        assertEquals(true, orgstruct.isSyncRunning)
    }

    @Test
    fun aScenarioCancelledWhileItRunsLeavesItsControllersToTheNextRun() = runBlocking {
        host.login()
        val orgstruct = host.koin.get<OrgstructSyncController>()
        // The server holds its answers while the sync is cancelled, as a logout cancels it.
        synchronized(host.server.state) {
            SyncManager.enqueue(SyncRequest.AllOrgstruct)
            host.await { orgstruct.isSyncRunning }
            SyncManager.cancel(host.app)
            host.awaitWork()
        }
        // Waited for only after the lock is released.
        host.await { !orgstruct.isSyncRunning }

        SyncManager.enqueue(SyncRequest.AllOrgstruct)

        host.awaitWork()
        // A non-empty region list shows the controller was free again for the second run.
        assertNotEquals(emptyList<Long>(), host.koin.get<WrsDB>().regionDao.getAll().map { it.id })
    }
}
