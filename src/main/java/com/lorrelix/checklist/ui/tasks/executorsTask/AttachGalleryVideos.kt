/*
 * Adds gallery videos to the child task. Each URI is sized: an oversized file posts a size-limit
 * event and the app-private file with its name is deleted, while the rest are saved through the
 * attachments repo. After the loop, one sync of all attachments is queued on the main thread.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import android.net.Uri
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.FileUtils
import com.lorrelix.checklist.manualTasks.event.VideoSizeCheckEvent
import com.lorrelix.checklist.util.VideoUtil
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ExecutorsTaskViewModel.attachGalleryVideos(files: List<String>) {
    for (file in files) {
        val fileUri = Uri.parse(file)
        val fileFile = fileUri.path?.let { File(it) }
        val params = VideoUtil.getVideoParameters(context, fileFile)
        // A missing size counts as 0, so that video is accepted.
        if (params.sizeBytes ?: 0f >= VideoUtil.ADDED_FILE_MAX_SIZE_BYTES) {
            _videoSizeCheck.postValue(Event(VideoSizeCheckEvent(FileUtils.convertBytesToGb(VideoUtil.ADDED_FILE_MAX_SIZE_BYTES))))
            fileFile?.name?.let { context.deleteFile(it) }
        } else {
            fileFile?.path
                ?.let {
                    taskAttachmentsRepo.addVideo(childTaskId, it, false)
                }
        }
    }
    withContext(Dispatchers.Main) {
        enqueueAllAttachments()
    }
}
