/*
 * Used as a plain function: each call sends the attachment to the fragment's view model wrapped in
 * a DeleteAttachment input, without touching the UI itself.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import com.lorrelix.checklist.ui.checklists.attachmentsGallery.AttachmentItem

/**
 * Обработчик удаления вложений.
 */
internal class DeleteAttachmentHandler(
    private val fragment: CreateReprimandFragment
) : (AttachmentItem) -> Unit {
    override fun invoke(attachment: AttachmentItem) {
        fragment.viewModel.processInput(CreateReprimandScreenInput.DeleteAttachment(attachment))
    }
}
