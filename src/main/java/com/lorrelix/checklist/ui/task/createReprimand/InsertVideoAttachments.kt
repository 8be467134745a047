package com.lorrelix.checklist.ui.task.createReprimand

import com.lorrelix.checklist.core.model.ReprimandAttachments
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.util.VideoUtil
import java.io.File
import java.util.Calendar

/**
 * Camera and gallery entries differ only in originalPath: camera keeps the path as given,
 * gallery stores the absolute path. imageUrl is the given path in both.
 */
internal suspend fun insertVideoAttachments(input: CreateReprimandScreenInput.AddVideoAttachment, model: CreateReprimandViewModel) {
    // All items go to a single insert call, so an empty list inserts no rows.
    model.db.reprimandAttachmentsDao.insert(input.items.map { path ->
        if (input.isCamera == true) {
            val file = File(path)
            // A null duration is passed on as null to the formatter rather than being replaced
            // here.
            val parameter = VideoUtil.getVideoParameters(model.context, file)
            // The clock is read twice, so uploadDate and time can differ by a few
            // milliseconds. A path with no dot yields the whole path as its extension.
            ReprimandAttachments(type = input.attachmentType.type, originalPath = file.path, imageUrl = file.path, uploadDate = model.getUploadDate(Calendar.getInstance().time.time), fromCamera = input.isCamera, duration = DateUtil.convertSecondsToVideoDuration(parameter.duration?.toInt()), fileType = file.path.substringAfterLast('.'), time = Calendar.getInstance().time.time)
        } else {
            val file = File(path)
            val parameter = VideoUtil.getVideoParameters(model.context, file)
            ReprimandAttachments(type = input.attachmentType.type, originalPath = file.absolutePath, imageUrl = file.path, uploadDate = model.getUploadDate(Calendar.getInstance().time.time), fromCamera = input.isCamera, duration = DateUtil.convertSecondsToVideoDuration(parameter.duration?.toInt()), fileType = file.path.substringAfterLast('.'), time = Calendar.getInstance().time.time)
        }
    }
    )
}
