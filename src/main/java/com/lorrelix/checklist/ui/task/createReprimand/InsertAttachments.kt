package com.lorrelix.checklist.ui.task.createReprimand

import com.lorrelix.checklist.core.model.ReprimandAttachments
import java.io.File
import java.util.Calendar

private suspend fun insertAttachments(it: CreateReprimandScreenInput.AddAttachment, model: CreateReprimandViewModel) {
    // Non-video attachments get a fixed "00:00" duration. Both path fields hold the same string.
    model.db.getReprimandAttachmentsDao().insert(it.items.map { path ->
        ReprimandAttachments(type = it.attachmentType.type, attachmentPath = File(path).path, videoStoragePath = File(path).path, uploadedDate = model.getUploadDate(Calendar.getInstance().time.time), isTakenByCamera = it.isCamera, videoDuration = "00:00", fileExtension = File(path).path.substringAfterLast('.'), createdTime = Calendar.getInstance().time.time)
    })
}
