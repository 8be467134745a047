package com.lorrelix.checklist

import android.app.Application
import com.lorrelix.checklist.host.handleUncaught
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.lorrelix.checklist.host.clearWorkManager
import com.lorrelix.checklist.host.networkUp
import com.google.firebase.FirebaseApp
import com.lorrelix.camera.di.cameraModule
import com.lorrelix.checklist.comment.di.commentFeatureModule
import com.lorrelix.checklist.core.data.AppSettings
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
import com.lorrelix.checklist.net.wrs.net.RetrofitNet
import com.lorrelix.checklist.locationConfirmation.di.confirmLocationWithActionModule
import com.lorrelix.checklist.sync.di.syncModule
import com.lorrelix.clockIn.di.timerModule
import com.lorrelix.photoeditor.di.photoEditorModule
import com.lorrelix.stubserver.StubServer
import java.time.Duration
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/**
 * Test rule: the app's databases, Koin modules and WorkManager (as its start sets them up) against
 * the stand-in server, started in-process; [login] signs in through the app's AuthRepository.
 */
class AppWithServer : ExternalResource() {
    val app: Application = ApplicationProvider.getApplicationContext()
    val server: StubServer = StubServer.start(0)
    val settings: AppSettings = AppSettings.getInstance(app)
    lateinit var koin: Koin

    override fun before() {
        WrsApp.appContext = app
        // As Android names the app's process after its package (see HostApplication).
        app.applicationInfo.processName = app.packageName
        // The app's HTTP client carries Firebase Performance's interceptor.
        handleUncaught()
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app)
        }
        clearWorkManager()
        WorkManager.initialize(app, Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        DbsHolder.init(app)
        TaskDbHolder.init(app)
        koin = startKoin {
            androidContext(app)
            // WrsApp's modules.
            modules(appModule, locationModule, networkModule, repositoryModule, viewModelModule, interactorModule, confirmLocationWithActionModule, syncModule, commentFeatureModule, timerModule, cameraModule, photoEditorModule)
        }.koin
        // As WrsApp.onCreate asks for the network, which Android then reports.
        NetworkUtils.initNetworkStatusCallback(app)
        networkUp(app)
        // Logged out (AppSettings outlives a test's application).
        settings.token = null
    }

    override fun after() {
        // Each test's application gets its own WorkManager.
        clearWorkManager()
        stopKoin()
        server.stop()
    }

    fun login(login: String = "director", password: String = "dir123") = runBlocking {
        // As after a logout of the same account on the same server (the databases are kept).
        settings.login = login
        settings.lastSuccessEnterServer = server.url
        koin.get<AuthRepository>().authWithServerUrl(login, password, server.url, null, null) {}
        RetrofitNet.init(server.url, settings.token)
    }

    /** Waits until every work of the unique chain [name] (SyncManager's by default) has finished. */
    fun awaitWork(name: String = "SYNC_REQUEST_NAME"): List<WorkInfo.State> {
        val workManager = WorkManager.getInstance(app)
        var states = emptyList<WorkInfo.State>()
        await {
            states = workManager.getWorkInfosForUniqueWork(name).get().map { it.state }
            states.isNotEmpty() && states.all { it.isFinished }
        }
        return states
    }

    /** Runs the main looper, its clock going along, until [done] holds, for up to 20 seconds. */
    fun await(done: () -> Boolean) {
        for (i in 0 until 800) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25))
            if (done()) return
            Thread.sleep(25)
        }
    }
}
