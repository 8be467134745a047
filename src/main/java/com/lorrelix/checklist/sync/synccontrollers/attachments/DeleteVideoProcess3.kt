/*
 * Deletes the database row, then the private file whose name matches the stored path's final
 * segment; the directory part is ignored.
 */
package com.lorrelix.checklist.sync.synccontrollers.attachments

import com.lorrelix.checklist.core.model.db.tasks.VideoOfflineAttachment
import java.io.File

internal suspend fun VideoAttachmentsSyncController.deleteVideoProcess3(videoProcess : VideoOfflineAttachment){
	videoDao.delete(videoProcess)
	val videoFile = File(videoProcess.path)
	applicationContext.deleteFile(videoFile.name)
}
