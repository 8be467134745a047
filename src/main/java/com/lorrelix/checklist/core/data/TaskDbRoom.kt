/*
 * Declares the Room database that gives access to locally stored task data through DAOs for tasks,
 * their attachments, comments, statuses, priorities, executors, form instances and video uploads.
 * Each abstract property is implemented by the subclass Room generates and returns one DAO. The
 * class keeps no state of its own; callers fetch the DAO they need and run their queries through
 * it.
 */
package com.lorrelix.checklist.core.data

import androidx.room.RoomDatabase
import com.lorrelix.checklist.core.data.dao.tasks.ChildTaskAttachmentDao
import com.lorrelix.checklist.core.data.dao.tasks.ChildTaskAttsDao
import com.lorrelix.checklist.core.data.dao.tasks.ChildTaskCommentDao
import com.lorrelix.checklist.core.data.dao.tasks.ChildTaskStatusDao
import com.lorrelix.checklist.core.data.dao.tasks.ExecutableTaskDao
import com.lorrelix.checklist.core.data.dao.tasks.ExecutorsTaskDao
import com.lorrelix.checklist.core.data.dao.tasks.FormsInstanceDao
import com.lorrelix.checklist.core.data.dao.tasks.ManualTaskDao
import com.lorrelix.checklist.core.data.dao.tasks.ManualTaskExemplarDao
import com.lorrelix.checklist.core.data.dao.tasks.ManualWithExecutableTaskDao
import com.lorrelix.checklist.core.data.dao.tasks.ReturnTaskCommentsDao
import com.lorrelix.checklist.core.data.dao.tasks.TaskAttachmentDao
import com.lorrelix.checklist.core.data.dao.tasks.TaskAttachmentStateDao
import com.lorrelix.checklist.core.data.dao.tasks.TaskPriorityDao
import com.lorrelix.checklist.core.data.dao.tasks.VideoMobileUploadingRequestDao
import com.lorrelix.checklist.core.data.dao.tasks.VideoOfflineAttachmentDao

/**
 * A top-level const is a compile-time constant, so it can be used in annotation arguments as well
 * as in ordinary code.
 */
const val TASK_DATABASE_VERSION: Int = 26

/**
 * Abstract because Room generates the concrete subclass; instances come from Room's database
 * builder rather than from a constructor.
 */
abstract class TaskDbRoom : RoomDatabase() {
    abstract val manualTaskDao: ManualTaskDao
    abstract val taskAttachmentDao: TaskAttachmentDao
    abstract val returnTaskCommentsDao: ReturnTaskCommentsDao
    abstract val taskPriorityDao: TaskPriorityDao
    abstract val executableTaskDao: ExecutableTaskDao
    abstract val childTaskStatusDao: ChildTaskStatusDao
    abstract val childTaskCommentDao: ChildTaskCommentDao
    abstract val childTaskAttachmentDao: ChildTaskAttachmentDao
    abstract val taskAttachmentStateDao: TaskAttachmentStateDao
    abstract val manualWithExecutableTaskDao: ManualWithExecutableTaskDao
    abstract val manualTaskExemplarDao: ManualTaskExemplarDao
    abstract val formsInstanceDao: FormsInstanceDao
    abstract val videoOfflineAttachmentsDao: VideoOfflineAttachmentDao
    abstract val videoMobileUploadingRequestDao: VideoMobileUploadingRequestDao
    abstract val executorsTaskDao: ExecutorsTaskDao
    abstract val childTaskAttsDao: ChildTaskAttsDao

    companion object {
        /**
         * A compile-time constant that callers can pass as the database file name.
         */
        const val NAME = "Task_room.db"
    }
}
