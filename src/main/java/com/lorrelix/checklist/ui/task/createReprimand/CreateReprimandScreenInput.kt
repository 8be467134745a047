/*
 * Defines the closed set of inputs that a create-reprimand screen can send through the Input
 * contract. Because the class is sealed, a `when` over it can cover every subtype without an else
 * branch. Adding a subtype therefore forces each such `when` to handle it.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import androidx.documentfile.provider.DocumentFile
import com.lorrelix.checklist.core.mvi.model.Input
import com.lorrelix.checklist.manualTasks.event.AttachmentsUploaded
import com.lorrelix.checklist.model.TaskExecutors
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.AttachmentItem
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.AttachmentType
import com.lorrelix.checklist.ui.task.createTask.PriorityShow

sealed class CreateReprimandScreenInput : Input {
    data class CreateReprimand(val item: CreateInfo) : CreateReprimandScreenInput()

    data class SelectedNode(val text: String) : CreateReprimandScreenInput()
    data class SelectedRemark(val text: String) : CreateReprimandScreenInput()
    data class SelectedDayToFix(val date: Long) : CreateReprimandScreenInput()
    data class SelectedPriority(val priority: PriorityShow?) : CreateReprimandScreenInput()

    /**
     * isCamera is a nullable Boolean, so receivers must handle three states: true, false and null.
     */
    data class AddAttachment(
        val items: List<String>,
        val isCamera: Boolean?,
        val attachmentType: AttachmentType
    ) : CreateReprimandScreenInput()

    /**
     * Has the same fields as AddAttachment but is a distinct type, so a `when` can route it on its
     * own branch.
     */
    data class AddVideoAttachment(
        val items: List<String>,
        val isCamera: Boolean?,
        val attachmentType: AttachmentType
    ) : CreateReprimandScreenInput()

    data class AddFiles(val items: List<DocumentFile>) : CreateReprimandScreenInput()
    data class DownloadFile(val item: AttachmentItem) : CreateReprimandScreenInput()
    data class DeleteAttachment(val item: AttachmentItem) : CreateReprimandScreenInput()
    data class ViewAttachmentEvent(val item: AttachmentItem) : CreateReprimandScreenInput()
    /**
     * As an object it carries no data, and every send is the same instance.
     */
    object CancelCreateTask : CreateReprimandScreenInput()

    data class CloseFragment(val msg: AttachmentsUploaded) : CreateReprimandScreenInput()

    /**
     * The executors value may be null, so handlers must accept a missing selection.
     */
    data class SetExecutorsTask(val item: TaskExecutors?) : CreateReprimandScreenInput()
    object CreateLocalReprimand: CreateReprimandScreenInput()
}
