/*
 * Deletes the attachment's database row, then removes the app-private file named by the path's
 * last segment, ignoring its directories.
 */
package com.lorrelix.checklist.sync.synccontrollers.attachments

import com.lorrelix.checklist.core.model.db.tasks.VideoOfflineAttachment
import java.io.File

internal suspend fun VideoAttachmentsSyncController.deleteVideoProcess1(videoProcess : VideoOfflineAttachment){
	videoDao.delete(videoProcess)
	val videoFile = File(videoProcess.path)
	applicationContext.deleteFile(videoFile.name)
}
