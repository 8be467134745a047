package com.lorrelix.checklist.sync

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.lorrelix.checklist.WrsApp
import com.lorrelix.checklist.applications.sync.ApplicationsSyncController
import com.lorrelix.checklist.comment.di.commentFeatureModule
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.core.model.exception.auth.InvalidPasswordException
import com.lorrelix.checklist.core.repository.AuthRepository
import com.lorrelix.checklist.core.utils.NetworkUtils
import com.lorrelix.checklist.data.DbsHolder
import com.lorrelix.checklist.data.TaskDbHolder
import com.lorrelix.checklist.di.appModule
import com.lorrelix.checklist.di.interactorModule
import com.lorrelix.checklist.di.locationModule
import com.lorrelix.checklist.di.networkModule
import com.lorrelix.checklist.di.repositoryModule
import com.lorrelix.checklist.di.viewModelModule
import com.lorrelix.checklist.sync.di.syncModule
import com.lorrelix.checklist.sync.synccontrollers.accountinfo.AccountInfoSyncController
import com.lorrelix.checklist.sync.synccontrollers.localfiles.LocalFilesSyncController
import com.lorrelix.checklist.sync.synccontrollers.orgstruct.OrgstructSyncController
import com.lorrelix.checklist.sync.synccontrollers.quicksurveys.QuickSurveysSyncController
import com.lorrelix.stubserver.StubServer
import android.os.Looper
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.lorrelix.checklist.host.clearWorkManager
import androidx.work.ListenableWorker
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.core.net.model.ChecklistCreate
import com.lorrelix.checklist.net.wrs.net.RetrofitNet
import com.lorrelix.checklist.sync.scenarions.ChecklistsSyncScenarioWorker
import java.util.Date
import com.lorrelix.checklist.sync.scenarions.OrgstructSyncScenarioWorker
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Login through the app's AuthRepository against the stand-in server, and the first stage of a
 * full sync after it (local files, account info, orgstruct, applications, quick-survey upload).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginAndFirstSyncTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StubServer.start(0)
    private val settings = AppSettings.getInstance(app)
    private lateinit var koin: Koin

    @Before
    fun setUp() {
        WrsApp.appContext = app
        // The app's HTTP client carries Firebase Performance's interceptor.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test").build())
        }
        DbsHolder.init(app)
        TaskDbHolder.init(app)
        koin = startKoin {
            androidContext(app)
            modules(appModule, locationModule, networkModule, repositoryModule, viewModelModule, interactorModule, syncModule, commentFeatureModule)
        }.koin
        NetworkUtils.isConnectionAvailable = true
        // Logged out, after a login of the same account on the same server (the databases are kept).
        settings.token = null
        settings.login = "director"
        settings.lastSuccessEnterServer = server.url
    }

    @After
    fun tearDown() {
        // Each test's application gets its own WorkManager.
        clearWorkManager()
        stopKoin()
        DbsHolder.wrsDb.close()
        server.stop()
    }

    private suspend fun login(password: String) =
        koin.get<AuthRepository>().authWithServerUrl("director", password, server.url, null, null) {}

    @Test
    fun rightPasswordStoresTheTokenAndAccount() = runBlocking {
        login("dir123")

        assertNotNull(settings.token)
        assertEquals(server.url, settings.server)
        assertEquals("director", koin.get<WrsDB>().accountDao.getCurrentAccount().login)
    }

    @Test
    fun wrongPasswordGivesInvalidPassword() = runBlocking {
        val error = runCatching { login("nope") }.exceptionOrNull()

        assertTrue(error is InvalidPasswordException)
        assertNull(settings.token)
    }

    @Test
    fun firstStageOfFullSyncFillsAccountRightsAndShops() = runBlocking {
        login("dir123")

        koin.get<LocalFilesSyncController>().syncModule()
        koin.get<AccountInfoSyncController>().syncModule()
        koin.get<OrgstructSyncController>().syncModule()
        koin.get<ApplicationsSyncController>().syncModule()
        koin.get<QuickSurveysSyncController> { parametersOf(ApplicationType.QUICK_SURVEY) }.syncModule()

        val db = koin.get<WrsDB>()
        assertEquals("director", db.accountDao.getCurrentAccount().login)
        assertTrue(db.rightDao.getAllRigths().isNotEmpty())
        assertEquals(listOf(100L), db.shopDao.getShops().map { it.id.toLong() })
    }

    /** Runs one scenario worker as SyncManager enqueues it, and answers how it ended. */
    private fun runScenario(worker: Class<out ListenableWorker>): WorkInfo.State? {
        // As Android names the app's process after its package: Robolectric leaves the app's own
        // ApplicationInfo.processName unset once the manifest has application meta-data, and
        // WorkManager then takes this for a secondary process and runs nothing.
        app.applicationInfo.processName = app.packageName
        // As the app's start does: WorkManager from the app's configuration.
        clearWorkManager()
        WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        val request = OneTimeWorkRequest.Builder(worker).build()
        val workManager = WorkManager.getInstance(app)
        workManager.enqueue(request)
        for (i in 0 until 400) {
            shadowOf(Looper.getMainLooper()).idle()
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
        assertEquals(listOf(10L, 11L, 20L), db.regionDao.getAll().map { it.id }.sorted())
        assertEquals(listOf(100L), db.shopDao.getShops().map { it.id.toLong() })
    }

    @Test
    fun checklistsScenarioDownloadsTheChecklistPlannedForTheUser() = runBlocking {
        login("dir123")
        RetrofitNet.init(server.url, null)
        RetrofitNet.service.createChecklist(arrayOf(ChecklistCreate().apply {
            shopId = 100
            templateId = 1
            resolveDate = Date()
            resolverId = 3
        }))

        assertEquals(WorkInfo.State.SUCCEEDED, runScenario(ChecklistsSyncScenarioWorker::class.java))
        val local = koin.get<WrsDB>().checklistsDao.getChecklists().single()
        assertEquals("Store opening audit" to State.PLANNING, local.templateName to local.statusName)
    }
}
