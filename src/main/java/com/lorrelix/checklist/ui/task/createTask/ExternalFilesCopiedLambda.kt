/*
 * Adds copied external files to the model's attachment list as file-type attachments.
 */
package com.lorrelix.checklist.ui.task.createTask

import java.io.File

private class ExternalFilesCopiedLambda(
    private val model: CreateTaskViewModel,
) : Function1<Array<out String>, Unit> {
    override fun invoke(externalFilePaths: Array<out String>) {
        model._attachments.value?.let { currentAttachments ->
            val attachments = ArrayList(currentAttachments)
            attachments.addAll(externalFilePaths.map { path ->
                CreateTaskAttachmentAdapter.Attachment(
                    attachmentType = CreateTaskAttachmentAdapter.AttachmentType.FileType,
                    file = File(path)
                )
            })
            model._attachments.value = attachments
        }
    }
}
