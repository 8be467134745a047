package com.lorrelix.checklist.manualTasks.attachments

import android.app.Application
import android.graphics.Bitmap
import android.net.Uri
import com.lorrelix.checklist.AppWithServer
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.data.TaskDbHolder
import com.lorrelix.checklist.manualTasks.CreateTaskHelper
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The files picked while creating a task go to the created task, and its responses are fetched. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SendTaskAttachmentsServiceTest {

    @get:Rule
    val host = AppWithServer()

    @Test
    fun pickedFilesGoToTheCreatedTaskAndItsResponsesComeBack() = runBlocking {
        host.login("supervisor", "super123")
        val report = File(host.app.cacheDir, "report.pdf").apply { writeBytes(ByteArray(2000) { it.toByte() }) }
        val tiny = File(host.app.cacheDir, "tiny.pdf").apply { writeBytes(ByteArray(10)) }
        CreateTaskHelper.getInstance().clear()
        CreateTaskHelper.getInstance().apply {
            addCreatedTaskId(1)
            addUri(MTGalleryItemModel.TYPE_FILE, report.path, false, false)
            addUri(MTGalleryItemModel.TYPE_FILE, tiny.path, false, false)
        }

        Robolectric.buildIntentService(SendTaskAttachmentsService::class.java, SendTaskAttachmentsService.getStartIntent(host.app, 1))
            .create().handleIntent()

        // Files of 1000 bytes or less are left out.
        assertEquals(listOf("report.pdf"), host.koin.get<IRestApi>().getParentAttachments(1, true).attachments.map { it.name })
        // The created task's response is among those kept on the device (a sync may bring others).
        assertTrue(1003L in TaskDbHolder.taskDb.executableTaskDao.getAll().map { it.serverId })
    }

    @Test
    fun aPickedPhotoAlreadyAtTheSizeLimitIsSent() = runBlocking {
        host.login("supervisor", "super123")
        // Decoded at half size it is 800x600, the default limit, so it is re-encoded at scale one.
        val photo = File(host.app.cacheDir, "shelf.jpg")
        photo.outputStream().use { Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        CreateTaskHelper.getInstance().clear()
        CreateTaskHelper.getInstance().apply {
            addCreatedTaskId(1)
            addUri(MTGalleryItemModel.TYPE_IMAGE, Uri.fromFile(photo).toString(), false, false)
        }

        Robolectric.buildIntentService(SendTaskAttachmentsService::class.java, SendTaskAttachmentsService.getStartIntent(host.app, 1))
            .create().handleIntent()

        assertEquals(listOf("shelf.jpg"), host.koin.get<IRestApi>().getParentAttachments(1, true).attachments.map { it.name })
    }
}
