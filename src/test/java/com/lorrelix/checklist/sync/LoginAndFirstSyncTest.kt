/*
 * Logs in as "director" through the AppWithServer rule, then runs sync work against the rule's
 * server and reads the results back from the Room database in Koin. The first test calls the five
 * first-stage controllers directly, in the order they are written. The other two run a scenario
 * worker through WorkManager with runScenario, which polls until the work reports a finished
 * state. The checklists case first creates a checklist on the server through RetrofitNet, so the
 * scenario has something to download.
 */
package com.lorrelix.checklist.sync

import com.lorrelix.checklist.applications.sync.ApplicationsSyncController
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.sync.synccontrollers.accountinfo.AccountInfoSyncController
import com.lorrelix.checklist.sync.synccontrollers.localfiles.LocalFilesSyncController
import com.lorrelix.checklist.sync.synccontrollers.orgstruct.OrgstructSyncController
import com.lorrelix.checklist.sync.synccontrollers.quicksurveys.QuickSurveysSyncController
import android.os.Looper
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.ListenableWorker
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.core.net.model.ChecklistCreate
import com.lorrelix.checklist.net.wrs.net.RetrofitNet
import com.lorrelix.checklist.sync.scenarions.ChecklistsSyncScenarioWorker
import java.util.Date
import com.lorrelix.checklist.sync.scenarions.OrgstructSyncScenarioWorker
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import com.lorrelix.checklist.AppWithServer
import android.app.Application
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Signed in through the app's AuthRepository against the stand-in server: the first stage of a
 * full sync after it (local files, account info, orgstruct, applications, quick-survey upload).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginAndFirstSyncTest {

    @get:Rule
    val host = AppWithServer()
    /**
     * Getters that reach into the rule each time they are read, so they see whatever the rule
     * holds at that moment.
     */
    private val server get() = host.server
    private val koin get() = host.koin

    private fun login(password: String) = host.login("director", password)

    @Test
    fun firstStageOfFullSyncFillsAccountRightsAndShops() = runBlocking {
        login("dir123")

        koin.get<LocalFilesSyncController>().syncModule()
        koin.get<AccountInfoSyncController>().syncModule()
        koin.get<OrgstructSyncController>().syncModule()
        koin.get<ApplicationsSyncController>().syncModule()
        // This controller is resolved with the application type as a Koin parameter; the other
        // four take none.
        koin.get<QuickSurveysSyncController> { parametersOf(ApplicationType.QUICK_SURVEY) }.syncModule()

        val db = koin.get<WrsDB>()
        assertEquals("director", db.accountDao.getCurrentAccount().login)
        assertTrue(db.rightDao.getAllRigths().isNotEmpty())
        // Shop ids are turned into Long so the list compares equal to listOf(100L).
        assertEquals(listOf(100L), db.shopDao.getShops().map { it.id.toLong() })
    }

    /** Runs one scenario worker as SyncManager enqueues it, and answers how it ended. */
    private fun runScenario(worker: Class<out ListenableWorker>): WorkInfo.State? {
        val request = OneTimeWorkRequest.Builder(worker).build()
        val workManager = WorkManager.getInstance(host.app)
        workManager.enqueue(request)
        // At most 400 rounds with 25 ms sleeps, about 10 s. The loop stops early once the state is
        // SUCCEEDED, FAILED or CANCELLED. If it never finishes, the last state is still returned,
        // so the caller's SUCCEEDED check fails and shows that state.
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
            // get() blocks on the ListenableFuture; the safe calls treat missing work info as not
            // finished.
            if (workManager.getWorkInfoById(request.id).get()?.state?.isFinished == true) break
            Thread.sleep(25)
        }
        return workManager.getWorkInfoById(request.id).get()?.state
    }

    @Test
    fun orgstructScenarioStoresTheServersRegionsAndShops() = runBlocking {
        login("dir123")

        assertEquals(WorkInfo.State.SUCCEEDED, runScenario(OrgstructSyncScenarioWorker::class.java))
        val db = koin.get<WrsDB>()
        // Sorted because the DAO's order is not part of what is checked.
        assertEquals(listOf(10L, 11L, 20L), db.regionDao.getAll().map { it.id }.sorted())
        assertEquals(listOf(100L), db.shopDao.getShops().map { it.id.toLong() })
    }

    @Test
    fun checklistsScenarioDownloadsTheChecklistPlannedForTheUser() = runBlocking {
        login("dir123")
        // Points RetrofitNet at the rule's server before its service is used below.
        RetrofitNet.init(server.url, null)
        // One checklist for shop 100, the only shop the orgstruct sync stores, on template 1 with
        // resolver 3, due now.
        RetrofitNet.service.createChecklist(arrayOf(ChecklistCreate().apply {
            shopId = 100
            templateId = 1
            resolveDate = Date()
            resolverId = 3
        }))

        assertEquals(WorkInfo.State.SUCCEEDED, runScenario(ChecklistsSyncScenarioWorker::class.java))
        val local = koin.get<WrsDB>().checklistsDao.getChecklists().single()
        // The local copy takes its template name from the server and stays in PLANNING.
        assertEquals("Store opening audit" to State.PLANNING, local.templateName to local.statusName)
    }
}
