package com.lorrelix.checklist.ui.taskAttachments

import com.lorrelix.checklist.host.HostActivity
import com.lorrelix.checklist.host.HostApplication
import com.lorrelix.checklist.host.SignedIn
import com.lorrelix.checklist.host.SignedPackageManager
import com.lorrelix.checklist.sync.synccontrollers.attachments.ChildTaskAttachmentSyncController
import com.lorrelix.checklist.sync.synccontrollers.tasks.TasksSyncController
import com.lorrelix.checklist.ui.tasks.executorsTask.ExecutorsTaskViewModel
import com.lorrelix.checklist.ui.tasks.executorsTask.sendTaskAttachments
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The attachments of a task response (job 89): a file the executor attached, once uploaded. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SignedPackageManager::class, HostApplication::class])
class TaskAttachmentsJobsTest {
    @get:Rule val user = SignedIn()

    @Test
    fun job89_uploadedFileIsListedAmongTheResponsesAttachments() {
        runBlocking { user.koin.get<TasksSyncController>().syncModule(null) }
        val executor = user.koin.get<ExecutorsTaskViewModel> { parametersOf(1003L, 1L, "COMMON") }
        val file = File(user.app.cacheDir, "invoice.pdf").apply { writeBytes(ByteArray(64) { it.toByte() }) }
        // As the executor's screen attaches a picked file (it hands the sync request to the main
        // thread, which the looper runs here), then the attachments sync uploads it.
        val attach = CoroutineScope(Dispatchers.IO).launch {
            sendTaskAttachments(arrayOf(file.path), executor, ChildTaskAttachmentSyncController.Companion.AttachmentType.FILE, false, null)
        }
        while (!attach.isCompleted) HostActivity.idle(1)
        runBlocking { user.koin.get<ChildTaskAttachmentSyncController>().syncModule() }

        // As TaskAttachmentsFragment asks for it for one response.
        val vm = user.koin.get<TaskAttachmentsViewModel> { parametersOf(1L, 1003L, null) }
        // The screen takes its one-off events (the progress bar) as they come.
        val screen = CoroutineScope(Dispatchers.Default).launch { vm.event.collect {} }
        HostActivity.idle(50)
        screen.cancel()

        assertEquals(listOf("invoice.pdf"), vm.screenState.value.attachments.map { it.name })
    }
}
