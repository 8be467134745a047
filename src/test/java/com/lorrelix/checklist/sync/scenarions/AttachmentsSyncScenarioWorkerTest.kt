package com.lorrelix.checklist.sync.scenarions

import android.app.Application
import com.lorrelix.checklist.AppWithServer
import com.lorrelix.checklist.core.data.dao.tasks.VideoOfflineAttachmentDao
import com.lorrelix.checklist.core.model.db.tasks.VideoOfflineAttachment
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.repository.task.TaskAttachmentsRepo
import com.lorrelix.checklist.sync.BaseSyncManager.SyncRequest
import com.lorrelix.checklist.sync.SyncManager
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The AllAttachments scenario's video path: a gallery video added to a task response waits on
 * mobile data until the user allows it, then is uploaded, linked to the response and dequeued.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AttachmentsSyncScenarioWorkerTest {

    @get:Rule
    val host = AppWithServer()

    @Test
    fun videoWaitsOnMobileDataThenIsUploadedToItsResponse() = runBlocking {
        host.login()
        val clip = File(host.app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(4096) { it.toByte() }) }
        host.koin.get<TaskAttachmentsRepo>().addVideo(1003, clip.path, false)
        val videos = host.koin.get<VideoOfflineAttachmentDao>()

        // The test device is on mobile data, where video upload is off until the user allows it.
        SyncManager.enqueue(SyncRequest.AllAttachments)
        host.awaitWork()
        assertEquals(listOf(VideoOfflineAttachment.NextProcess.QUEUE_FOR_UPLOAD), videos.getAll().map { it.status })

        host.settings.setVideoUploadAllowedOnMobileNetwork(true)
        SyncManager.enqueue(SyncRequest.AllAttachments)
        host.awaitWork()

        assertEquals(emptyList<VideoOfflineAttachment>(), videos.getAll())
        val onServer = host.koin.get<IRestApi>().getChildAttachments(1003, true).attachments
        assertEquals(listOf("clip.mp4" to 4096L), onServer.map { it.name to it.size })

        // A new task's video whose upload failed is dropped on the next pass, not uploaded again.
        val failed = File(host.app.filesDir, "failed.mp4").apply { writeBytes(ByteArray(4096)) }
        videos.insert(VideoOfflineAttachment(taskId = 2, path = failed.path, status = VideoOfflineAttachment.NextProcess.UPLOAD,
            errorWhileProcessed = true, attachFileToTask = VideoOfflineAttachment.TaskType.CREATE_TASK))
        SyncManager.enqueue(SyncRequest.AllAttachments)
        host.awaitWork()
        assertEquals(emptyList<VideoOfflineAttachment>(), videos.getAll())
        assertEquals(0, host.koin.get<IRestApi>().getParentAttachments(2, true).attachments.size)
    }
}
