/*
 * Turns each emitted list of stored reprimand attachments into gallery items and writes them into
 * the view model's screen state. The whole attachments list is replaced on every emission, and the
 * state is copied, so its other fields are kept.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import com.lorrelix.checklist.core.model.ReprimandAttachments
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.AttachmentItem
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.AttachmentType

import kotlinx.coroutines.flow.FlowCollector

internal class AttachmentsCollector(
    private val viewModel: CreateReprimandViewModel,
) : FlowCollector<List<ReprimandAttachments>> {
    override suspend fun emit(value: List<ReprimandAttachments>) {
        viewModel._screenState.value = viewModel._screenState.value.copy(
            attachments = value.map {
                AttachmentItem(
                    it.id,
                    when (it.type) {
                        "video" -> AttachmentType.VIDEO
                        "audio" -> AttachmentType.AUDIO
                        "image" -> AttachmentType.IMAGE
                        else -> AttachmentType.FILE
                    },
                    it.originalPath,
                    -1L,
                    -1L,
                    it.imageUrl,
                    "",
                    it.uploadDate,
                    it.fromCamera,
                    it.duration,
                    it.fileType,
                    it.time,
                )
            }
        )
    }
}
