/*
 * Opens the task database through TaskDbHolder.init before each test, closes it after, and drives
 * its DAOs inside runBlocking. One test stores a manual task, two executable tasks under it and
 * two child attachments, then reads them back by parent, response, status and type before updating
 * and deleting them. The other test checks attachment states and the attachments tied to them. The
 * expected lists hold only the rows each test inserts.
 */
package com.lorrelix.checklist.core.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskAttachment
import com.lorrelix.checklist.core.model.db.tasks.CurrentProcess
import com.lorrelix.checklist.core.model.db.tasks.ExecutableTask
import com.lorrelix.checklist.core.model.db.tasks.ManualTask
import com.lorrelix.checklist.core.model.db.tasks.TaskAttachment
import com.lorrelix.checklist.core.model.db.tasks.TaskAttachmentState
import com.lorrelix.checklist.core.model.db.tasks.TaskAttachmentState.State
import com.lorrelix.checklist.data.TaskDbHolder
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The task database opened by TaskDbHolder.init as the app opens it, and the rules of the DAOs its task screens rest on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskDbRoomTest {

    /**
     * Taken from TaskDbHolder after init, so the tests use the database the app would get; it is
     * lateinit because JUnit builds the class before open runs.
     */
    private lateinit var db: TaskDbRoom

    @Before
    fun open() {
        // init must run first, since taskDb is read from the holder only after it.
        TaskDbHolder.init(ApplicationProvider.getApplicationContext<Application>())
        db = TaskDbHolder.taskDb
    }

    /**
     * Closes the database after each test, so every test's open starts again from init.
     */
    @After
    fun close() = db.close()

    @Test
    fun manualTaskWithResponsesAndAttachmentsIsStoredAndReadBack() = runBlocking {
        // The manual task with serverId 1 is the parent that both executable tasks point to
        // through parentTaskId.
        db.manualTaskDao.insertManualTask(ManualTask(serverId = 1, name = "Shelf check", role = "AUTHOR"))
        // Task 11 answers response 5 and is in progress. Task 12 answers response 6, is closed and
        // is the only one that sets claimFromCategoryId.
        db.executableTaskDao.insert(listOf(
            ExecutableTask(serverId = 11, parentTaskId = 1, responseId = 5, status = "IN_PROGRESS"),
            ExecutableTask(serverId = 12, parentTaskId = 1, responseId = 6, status = "CLOSED", claimFromCategoryId = 3)
        ))
        // Both attachments belong to child 11, and the second is marked as failed.
        db.childTaskAttachmentDao.insert(listOf(
            ChildTaskAttachment(id = 1, childId = 11, path = "/a.jpg", type = 114, currentProcess = CurrentProcess.COMPRESS),
            ChildTaskAttachment(id = 2, childId = 11, path = "/b.mp4", type = 2, errorWhileProcessed = true)
        ))

        // The lookup by parent 1 and response 5 selects task 11, not 12.
        assertEquals(11L, db.executableTaskDao.getExecutableTask(1, 5)?.serverId)
        // Task 12 is the only one with claimFromCategoryId set, so it alone is listed as a claim
        // of parent 1.
        assertEquals(listOf(12L), db.executableTaskDao.getClaimsByParent(1).map { it.serverId })
        // The closed check returns the stored status text of task 12, not a Boolean.
        assertEquals("CLOSED", db.childTaskAttachmentDao.getIsExecutableTaskClosedById(12))
        // The row expected to need approval is the manual task itself, with serverId 1.
        assertEquals(1L, db.executableTaskDao.getNeedApproval(1).serverId)
        // Images are found by type; an attachment that failed does not count.
        assertEquals(listOf("/a.jpg"), db.childTaskAttachmentDao.getAllByType(114).map { it.path })
        // The COMPRESS step written on insert is read back from the process column.
        assertEquals(CurrentProcess.COMPRESS, db.childTaskAttachmentDao.getAllByType(114).single().currentProcess)
        // This returns a count, and 1 for child 11 means the failed attachment is left out here as
        // well.
        assertEquals(1, db.childTaskAttachmentDao.getAllByChildId(11))

        // The comment is set on task 11 and read back through its child task id.
        db.executableTaskDao.updateComment(11, "done")
        assertEquals("done", db.executableTaskDao.selectByChildTaskId(11).single().comment)
        // Deleting by child and path removes one row and returns that count.
        assertEquals(1, db.childTaskAttachmentDao.deleteChildAttachment(11, "/a.jpg"))
        // Deleting by parent 1 and response 6 removes task 12, so response 5 is the only one left.
        assertEquals(1, db.executableTaskDao.deleteByIds(1, 6))
        assertEquals(listOf(5L), db.executableTaskDao.getAllResponsesIds())
    }

    @Test
    fun attachmentStatesAreReplacedAndTheirAttachmentsGoWithThem() = runBlocking {
        // Tasks 11 and 12 both start queued.
        db.taskAttachmentStateDao.insertAll(listOf(TaskAttachmentState(11, State.QUEUED), TaskAttachmentState(12, State.QUEUED)))
        // A second state for task 12 replaces its first one rather than adding a row.
        db.taskAttachmentStateDao.insert(TaskAttachmentState(12, State.ERROR))
        // One attachment tied to task 11.
        db.taskAttachmentDao.insert(listOf(TaskAttachment(uid = "u1", taskId = 11, name = "a.jpg", url = "/f/1",
            sizeInBytes = 10, previewUrl = null, attachmentType = "IMAGE", durationInSeconds = null)))

        // REPLACE keeps one state per task; only queued and loaded tasks count as having their attachments.
        assertEquals(State.ERROR, db.taskAttachmentStateDao.get(12)?.state)
        // Task 13 has no state and task 12 now holds ERROR, so only 11 of the three ids asked for
        // is returned.
        assertEquals(listOf(11L), db.taskAttachmentStateDao.getQueuedAndSuccessedIds(listOf(11, 12, 13)))
        assertEquals(listOf("a.jpg"), db.taskAttachmentDao.getAll().map { it?.name })

        // Clearing the states empties the attachment table too, as the next two asserts expect.
        db.taskAttachmentStateDao.clear()
        assertNull(db.taskAttachmentStateDao.get(11))
        assertEquals(emptyList<TaskAttachment?>(), db.taskAttachmentDao.getAll())
    }
}
