/*
 * Runs ChildTaskAttachmentSyncController against a StubServer with an in-memory TaskDbRoom, plus
 * the networkModule and syncModule. An extra Koin module binds the controller's two DAOs to that
 * database and SystemPropertyDao to a reflection proxy. setUp logs in, saves the server URL and
 * token, registers the network callback and reports the network as up. Each test then seeds queue
 * rows, calls syncModule once and reads both the queue and the server's attachment lists.
 */
package com.lorrelix.checklist.sync.synccontrollers.attachments

import android.app.Application
import com.lorrelix.checklist.host.handleUncaught
import com.lorrelix.checklist.host.networkUp
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.TaskDbRoom
import com.lorrelix.checklist.core.data.dao.SystemPropertyDao
import com.lorrelix.checklist.core.model.SystemProperty
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskAttachment
import com.lorrelix.checklist.core.model.db.tasks.CurrentProcess
import com.lorrelix.checklist.core.model.db.tasks.ExecutableTask
import com.lorrelix.checklist.core.model.network.auth.AuthRequest
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.utils.NetworkUtils
import com.lorrelix.checklist.di.networkModule
import com.lorrelix.checklist.sync.di.syncModule
import com.lorrelix.stubserver.StubServer
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The attachments sync (AllAttachments scenario) against the stand-in server: queued child-task
 * files are uploaded to their response or response category, then leave the queue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChildTaskAttachmentSyncControllerTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = StubServer.start(0)
    /**
     * allowMainThreadQueries lets the tests query the DAOs directly from runBlocking on the test
     * thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, TaskDbRoom::class.java).allowMainThreadQueries().build()

    /** No system properties are stored, so image compression stays off unless a case turns it on. */
    private var compressionOn = false
    /**
     * Every interface method answers through this lambda. It returns a SystemProperty only when
     * compressionOn is true and the first argument is "image.compression.enabled"; in every other
     * case it returns null.
     */
    private val noProperties = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SystemPropertyDao::class.java)) { _, _, args ->
        if (compressionOn && args?.firstOrNull() == "image.compression.enabled") SystemProperty("image.compression.enabled", "true", null, null) else null
    } as SystemPropertyDao

    private lateinit var koin: Koin

    @Before
    fun setUp() = runBlocking {
        // The app's HTTP client carries Firebase Performance's interceptor.
        handleUncaught()
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app)
        }
        koin = startKoin {
            androidContext(app)
            // The extra module binds childTaskAttachmentDao and executableTaskDao to the in-memory
            // database and SystemPropertyDao to the proxy.
            modules(networkModule, syncModule, module {
                single { db.childTaskAttachmentDao }
                single { db.executableTaskDao }
                single { noProperties }
            })
        }.koin
        val settings = AppSettings.getInstance(app)
        settings.server = server.url
        // The !! makes setUp fail at once if the server refuses the login.
        settings.token = koin.get<IRestApi>().authorize(AuthRequest("director", "dir123"), null).body()!!.token
        NetworkUtils.initNetworkStatusCallback(app)
        // Run after the callback is registered; TasksSyncControllerTest shows that queued work is
        // held back while networkDown is in effect.
        networkUp(app)
    }

    @After
    fun tearDown() {
        stopKoin()
        db.close()
        server.stop()
    }

    /**
     * Each file holds 64 bytes of values 0 to 63, which are not image data; the compression case
     * relies on that.
     */
    private fun file(name: String) = File(app.cacheDir, name).apply { writeBytes(ByteArray(64) { it.toByte() }) }

    @Test
    fun queuedFilesAreUploadedToTheirResponseAndLeaveTheQueue() = runBlocking {
        // attachmentsCount starts at 0, so the later check shows how many uploads were counted
        // against the response.
        db.executableTaskDao.insert(listOf(ExecutableTask(serverId = 1003, parentTaskId = 1, attachmentsCount = 0)))
        db.childTaskAttachmentDao.insert(listOf(
            ChildTaskAttachment(id = 1, childId = 1003, path = file("shelf.jpg").path, type = 114, fromCamera = true),
            ChildTaskAttachment(id = 2, childId = 1003, path = file("price.jpg").path, type = 114, categoryId = 5, fromCamera = false),
        ))

        koin.get<ChildTaskAttachmentSyncController>().syncModule()

        assertEquals(emptyList<ChildTaskAttachment>(), db.childTaskAttachmentDao.getAll())
        // Two files go up, but the count moves only from 0 to 1: only the file without a
        // categoryId counts toward the response.
        assertEquals(1L, db.executableTaskDao.getAll().single().attachmentsCount)
        val api = koin.get<IRestApi>()
        val toResponse = api.getChildAttachments(1003, true).attachments
        assertEquals(listOf("shelf.jpg" to "CAMERA"), toResponse.map { it.name to it.source })
        val toCategory = api.getTaskCategoryExecutorAttachments(1003, 5, true).attachments
        // The category upload is read through the category endpoint with response 1003 and
        // category 5.
        assertEquals(listOf("price.jpg" to "GALLERY"), toCategory.map { it.name to it.source })
    }

    @Test
    fun aCategoryImageThatFailsToCompressIsUploadedAsItIs() = runBlocking {
        // The proxy reads this field on every call, so turning it on here makes compression
        // enabled for this case only.
        compressionOn = true
        // Not an image, so the compressor throws on it.
        db.childTaskAttachmentDao.insert(listOf(ChildTaskAttachment(id = 2, childId = 1003, path = file("price.jpg").path, type = 114,
            categoryId = 5, currentProcess = CurrentProcess.COMPRESS)))

        koin.get<ChildTaskAttachmentSyncController>().syncModule()

        // The upload still arrives under its original name after the compression attempt fails.
        assertEquals(listOf("price.jpg"), koin.get<IRestApi>().getTaskCategoryExecutorAttachments(1003, 5, true).attachments.map { it.name })
    }
}
