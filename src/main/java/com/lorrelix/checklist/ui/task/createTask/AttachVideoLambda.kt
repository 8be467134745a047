/*
 * Turns a file path into a video attachment for the create-task view model. It reads the video's
 * parameters, passes the file and its byte size to the model's size check, and returns null when
 * that check fails.
 */
package com.lorrelix.checklist.ui.task.createTask

import com.lorrelix.checklist.util.VideoUtil

import java.io.File

private class AttachVideoLambda(
    private val path: String,
    private val model: CreateTaskViewModel,
) : suspend () -> CreateTaskAttachmentAdapter.Attachment? {
    override suspend fun invoke(): CreateTaskAttachmentAdapter.Attachment? {
        val file = File(path)
        val parameters = VideoUtil.getVideoParameters(model.context, file)
        return if (model.validateVideoSize(file, parameters.sizeBytes))
            CreateTaskAttachmentAdapter.Attachment(
                attachmentType = CreateTaskAttachmentAdapter.AttachmentType.VideoType(fromCamera = false, duration = parameters.duration),
                file = file
            )
        else
            null
    }
}
