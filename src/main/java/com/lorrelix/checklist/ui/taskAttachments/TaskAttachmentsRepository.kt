/*
 * Puts the REST API and the child-task attachment DAO behind calls for the attachments screen. The
 * network side loads author (parent) and child attachment lists, deletes child attachments and
 * streams files of either kind. The DAO side stores a child task's attachment count and reads its
 * closed state as a string.
 */
package com.lorrelix.checklist.ui.taskAttachments

import com.lorrelix.checklist.core.data.dao.tasks.ChildTaskAttachmentDao
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.model.TaskAttachmentsResponse
import java.io.InputStream

class TaskAttachmentsRepository(
    private val apiClient: IRestApi,
    private val attachmentsDao: ChildTaskAttachmentDao
) {

    suspend fun loadAuthorAttachments(parentTaskId: Long?): TaskAttachmentsResponse? {
        // A null id skips the network call and returns null; the API gets true as its second
        // argument.
        return parentTaskId?.let { apiClient.getTaskAttachments(parentTaskId, true) }
    }

    suspend fun loadChildAttachments(childTaskId: Long?): TaskAttachmentsResponse? {
        return childTaskId?.let { apiClient.getChildTaskAttachments(childTaskId, true) }
    }

    fun updateExecutableTaskAttachmentsCount(childTaskId: Long, attachmentsCount: Int) {
        attachmentsDao.updateAttachmentsCount(childTaskId, attachmentsCount)
    }

    suspend fun getIsExecutableTaskClosedById(childTaskId: Long): String {
        return attachmentsDao.getIsExecutableTaskClosedById(childTaskId)
    }

    suspend fun deleteChildTaskAttachment(childTaskId: Long, uuidToRemove: String) {
        apiClient.deleteChildTaskAttachment(childTaskId, uuidToRemove)
    }

    suspend fun downloadParentTaskAttachment(taskId: Long, uuid: String): InputStream? {
        return apiClient.downloadParentTaskAttachment(taskId, uuid).byteStream()
    }

    suspend fun downloadChildTaskAttachment(taskId: Long, uuid: String): InputStream?{
        return apiClient.downloadChildTaskAttachment(taskId, uuid).byteStream()
    }
}
