/*
 * Turns each selected path into a ReprimandAttachments row and inserts all the rows in one DAO
 * call.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import com.lorrelix.checklist.core.model.ReprimandAttachments
import java.io.File
import java.util.Calendar

/**
 * Both originalPath and imageUrl store the path as given, duration is fixed at 00:00, and fileType
 * is the text after the last dot, so /x/photo.jpg yields jpg.
 */
internal suspend fun insertAttachments(input: CreateReprimandScreenInput.AddAttachment, model: CreateReprimandViewModel) {
    model.db.reprimandAttachmentsDao.insert(input.items.map { path ->
        ReprimandAttachments(type = input.attachmentType.type, originalPath = File(path).path, imageUrl = File(path).path, uploadDate = model.getUploadDate(Calendar.getInstance().time.time), fromCamera = input.isCamera, duration = "00:00", fileType = File(path).path.substringAfterLast('.'), time = Calendar.getInstance().time.time)
    })
}
