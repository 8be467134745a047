/*
 * Removes the database row first, then the app-private file; Context.deleteFile accepts only a
 * bare name, so directories are dropped.
 */
package com.lorrelix.checklist.sync.synccontrollers.attachments

import com.lorrelix.checklist.core.model.db.tasks.VideoOfflineAttachment
import java.io.File

internal suspend fun VideoAttachmentsSyncController.deleteVideoProcess2(videoProcess : VideoOfflineAttachment){
	videoDao.delete(videoProcess)
	val videoFile = File(videoProcess.path)
	applicationContext.deleteFile(videoFile.name)
}
