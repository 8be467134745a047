/*
 * Moves locally recorded video attachments through a staged pipeline until they are uploaded and
 * linked on the server. Each row in videoDao carries a NextProcess status, and syncModule runs the
 * stages in a fixed order: delete, reset errors, create, compress, queue, upload. Each stage reads
 * the rows for its status and either advances them with updatePathAndStatus or flags them with
 * updateErrorStatus. A non-null retryPath limits most stages to the row with that path. The upload
 * helpers send the file together with a JSON info part, link the returned uid to a task, a new
 * task or a checklist question, and then run a callback that removes the local file and row.
 */
package com.lorrelix.checklist.sync.synccontrollers.attachments

import android.content.Context
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import com.google.gson.Gson
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.dao.QuestionDao
import com.lorrelix.checklist.core.data.dao.SystemPropertyDao
import com.lorrelix.checklist.core.data.dao.tasks.ExecutableTaskDao
import com.lorrelix.checklist.core.data.dao.tasks.VideoMobileUploadingRequestDao
import com.lorrelix.checklist.core.data.dao.tasks.VideoOfflineAttachmentDao
import com.lorrelix.checklist.core.model.db.tasks.VideoMobileUploadingRequest
import com.lorrelix.checklist.core.model.db.tasks.VideoOfflineAttachment
import com.lorrelix.checklist.core.net.VideoUploadResponse
import com.lorrelix.checklist.core.net.VideoUploadingInfo
import com.lorrelix.checklist.core.net.model.UidLinkChecklistBody
import com.lorrelix.checklist.core.net.model.UidLinkTaskBody
import com.lorrelix.checklist.core.utils.NetworkUtils
import com.lorrelix.checklist.event.PhotoConverted
import com.lorrelix.checklist.manualTasks.attachments.exceptions.VideoDeletedException
import com.lorrelix.checklist.sync.synccontrollers.SyncController
import com.lorrelix.checklist.sync.synccontrollers.attachments.api.VideoAttachmentsUploadApi
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.model.InspectionsType
import com.lorrelix.checklist.tasks.event.VideoUploadedEvent
import com.lorrelix.checklist.util.ProgressRequestBody
import com.lorrelix.checklist.util.VideoQuality
import com.lorrelix.checklist.util.VideoUtil
import com.lorrelix.checklist.util.logger.SentryLog
import com.lorrelix.checklist.util.logger.log
import de.greenrobot.event.EventBus
import java.io.File
import java.io.FileWriter
import java.io.PrintWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The String type argument matches the type of the retryPath that syncModule receives, which is
 * the path key of a single video row.
 */
class VideoAttachmentsSyncController(
    internal val applicationContext: Context,
    private val api: VideoAttachmentsUploadApi,
    internal val videoDao: VideoOfflineAttachmentDao,
    private val videoMobileUploadingRequestDao: VideoMobileUploadingRequestDao,
    private val systemPropertyDao: SystemPropertyDao,
    private val executableTaskDao: ExecutableTaskDao,
    private val questionDao: QuestionDao,
    private val appSettings: AppSettings,
    private val checklistRepository: IChecklistSyncRepository,
) : SyncController<String> {

    override var isSyncRunning = false

    /**
     * Each stage re-queries the DAO for the status the previous stage wrote, so one call can carry
     * a video from CREATE through to UPLOAD when no stage fails or holds it back. Deletion runs
     * first so rows already marked DELETE are removed before later stages could work on their
     * files.
     */
    override suspend fun syncModule(retryPath: String?) {
        deleteVideos()
        resetErrors(retryPath)
        createVideos(retryPath)
        compressVideos(retryPath)
        queueVideosForUpload(retryPath)
        uploadVideos(retryPath)
    }

    /**
     * Context.deleteFile takes only the file name, so this removes the file from the app's private
     * files directory. If either step throws, the error is logged and the row keeps DELETE status,
     * so the next sync tries again.
     */
    private suspend fun deleteVideos() {
        val videos = videoDao.getVideosByStatus(VideoOfflineAttachment.NextProcess.DELETE)
        for (video in videos) {
            try {
                applicationContext.deleteFile(File(video.path).name)
                videoDao.delete(video)
            } catch (ex: Exception) {
                Log.e(TAG, ex.message, ex)
                log(ex, SentryLog.Message.VideosSyncLog)
            }
        }
    }

    /**
     * With a retryPath only that row's error flag is cleared; otherwise every row's flags are
     * reset. Any rows the DAO still reports as processed with errors and attached to CREATE_TASK
     * are then dropped along with their local files.
     */
    private suspend fun resetErrors(retryPath: String?) {
        if (retryPath != null)
            videoDao.updateErrorStatus(retryPath, false)
        else
            videoDao.resetErrors()

        videoDao.getProcessedWithErrors().forEach {
            if (it.attachFileToTask == VideoOfflineAttachment.TaskType.CREATE_TASK) {
                applicationContext.deleteFile(File(it.path).name)
                videoDao.delete(it)
            }
        }
    }

    /**
     * Camera recordings are stored as content URIs and are copied into a real file here; other
     * videos already point to a file and are used as they are.
     */
    private suspend fun createVideos(retryPath: String?) {
        val inputVideos = videoDao.getVideosByStatus(VideoOfflineAttachment.NextProcess.CREATE)
        val videos: List<VideoOfflineAttachment> =
            if (retryPath == null)
                inputVideos
            else
                inputVideos.filter { it.path == retryPath }

        for (it in videos) {
            try {
                val videoFile = if (it.fromCamera) {
                    val videoBinaryInput = applicationContext.contentResolver.openInputStream(Uri.parse(it.path))
                    VideoUtil.inputStreamToFile(applicationContext, videoBinaryInput)
                } else {
                    File(it.path)
                }
                // The row is keyed by path, so the path is rewritten to the file's absolute path
                // while the status moves to COMPRESS. The old path is deleted only after that, so
                // the row never points to a missing file.
                videoDao.updatePathAndStatus(it.path, videoFile.absolutePath, VideoOfflineAttachment.NextProcess.COMPRESS)
                if (videoFile.absolutePath != it.path)
                    applicationContext.deleteFile(File(it.path).name)
            } catch (ex: Exception) {
                Log.e(TAG, ex.message, ex)
                log(ex, SentryLog.Message.VideosSyncLog)
                // The flag is written under the old path and the status stays CREATE, so the row
                // is picked up again on a later sync.
                videoDao.updateErrorStatus(it.path, true)
            }
        }
    }

    private suspend fun compressVideos(retryPath: String?) {
        val inputVideos = videoDao.getVideosByStatus(VideoOfflineAttachment.NextProcess.COMPRESS)
        val videos: List<VideoOfflineAttachment> =
            if (retryPath == null)
                inputVideos
            else
                inputVideos.filter { it.path == retryPath }
        for (sourceVideoAttachment in videos) {
            try {
                // A PhotoConverted event is posted before compression starts, but only for videos
                // tied to a question.
                sourceVideoAttachment.questionId?.let { EventBus.getDefault().post(PhotoConverted(it)) }
                var sourceVideoFile = File(sourceVideoAttachment.path)

                val videoParameters = VideoUtil.getVideoParameters(applicationContext, sourceVideoFile)
                // The system property is read as a string; a missing or blank value becomes null.
                // That makes the firstOrNull below fall back to QUALITY_720.
                val quality = systemPropertyDao.getIntegerProperty("video.compression.quality")?.value?.takeUnless { it.isBlank() }?.toInt()
                // If no VideoQuality height equals the configured number, QUALITY_720 is used. For
                // example, a value of 1000 matches nothing and gives 720.
                val videoQuality = VideoQuality.values().firstOrNull { it.height == quality } ?: VideoQuality.QUALITY_720
                var videoFile = sourceVideoFile
                // The short side is compared against the target height: height for horizontal
                // video, width for vertical. For example, a vertical 1080x1920 clip at 720 quality
                // is compressed because 1080 > 720. A horizontal 1280x720 clip is kept because 720
                // is not greater than 720. A missing dimension counts as 0, and any other
                // orientation is never compressed.
                when (videoParameters.orientation) {
                    VideoUtil.Orientation.HORIZONTAL -> {
                        if ((videoParameters.height?.toInt() ?: 0) > videoQuality.height)
                            videoFile = VideoUtil.compressVideo(applicationContext, sourceVideoFile, videoQuality, videoParameters.orientation)
                    }
                    VideoUtil.Orientation.VERTICAL -> {
                        if ((videoParameters.width?.toInt() ?: 0) > videoQuality.height)
                            videoFile = VideoUtil.compressVideo(applicationContext, sourceVideoFile, videoQuality, videoParameters.orientation)
                    }
                    else -> {

                    }
                }
                // Compression can take a while, so this checks whether the row was marked DELETE
                // in the meantime. If it was, both the source and any compressed copy are removed.
                // The thrown VideoDeletedException falls into the catch below, which flags the
                // source path as errored.
                if (videoDao.getVideosByStatus(VideoOfflineAttachment.NextProcess.DELETE).any { video -> video.path == sourceVideoAttachment.path }) {
                    applicationContext.deleteFile(File(sourceVideoAttachment.path).name)
                    if (videoFile.absolutePath != sourceVideoAttachment.path)
                        applicationContext.deleteFile(videoFile.name)
                    throw VideoDeletedException()
                }

                // The DB is pointed at the compressed file before the source is deleted. When no
                // compression happened, the paths are equal and the source is kept.
                videoDao.updatePathAndStatus(sourceVideoAttachment.path, videoFile.absolutePath, VideoOfflineAttachment.NextProcess.QUEUE_FOR_UPLOAD)
                if (sourceVideoAttachment.path != videoFile.absolutePath) {
                    applicationContext.deleteFile(File(sourceVideoAttachment.path).name)
                }
            } catch (ex: Exception) {
                Log.e(TAG, ex.message, ex)
                log(ex, SentryLog.Message.VideosSyncLog)
                videoDao.updateErrorStatus(sourceVideoAttachment.path, true)
            }
        }
    }

    private suspend fun queueVideosForUpload(retryPath: String?) {
        val inputVideos = videoDao.getVideosByStatus(VideoOfflineAttachment.NextProcess.QUEUE_FOR_UPLOAD)
        val videos: List<VideoOfflineAttachment> =
            if (retryPath == null)
                inputVideos
            else
                inputVideos.filter { it.path == retryPath }

        val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isWifiConnected = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isConnected
        val isMobileConnected = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.isConnected
        val isUploadOnMobileAllowed = appSettings.isVideoUploadAllowedOnMobileNetwork()

        // Upload is skipped only when both lookups return false. A null result, meaning no such
        // network info, does not count as disconnected. For example, null Wi-Fi with false mobile
        // still continues.
        if (isMobileConnected == false && isWifiConnected == false)
            return
        // When mobile data is connected and uploading on mobile is not allowed, a
        // VideoMobileUploadingRequest is recorded and the rows stay in QUEUE_FOR_UPLOAD. This
        // check looks at mobile connectivity alone.
        if (isMobileConnected == true && !isUploadOnMobileAllowed && videos.isNotEmpty()) {
            videoMobileUploadingRequestDao.insert(VideoMobileUploadingRequest())
            return
        }

        // Only the status changes; the path is passed back unchanged.
        videos.forEach {
            videoDao.updatePathAndStatus(it.path, it.path, VideoOfflineAttachment.NextProcess.UPLOAD)
        }
    }

    private suspend fun uploadVideos(retryPath: String?) {
        val inputVideos = videoDao.getVideosByStatus(VideoOfflineAttachment.NextProcess.UPLOAD)
        val videos: List<VideoOfflineAttachment> =
            if (retryPath == null)
                inputVideos
            else
                inputVideos.filter { it.path == retryPath }

        for (video in videos) {

            // Without a connection the video stays in UPLOAD status and is tried again on the next
            // sync.
            if (!NetworkUtils.isConnectionAvailable)
                continue

            try {

                // Rows without a taskId are skipped untouched, since every link call needs an id.
                val taskId = video.taskId ?: continue
                when (video.attachFileToTask) {
                    VideoOfflineAttachment.TaskType.TASK -> {
                        // The completion lambda runs only after the upload and the link call both
                        // return. Any exception in between leaves the file and row in place for
                        // the catch block.
                        uploadVideoToTask(taskId, File(video.path), UploadCallback(applicationContext, videoDao, video)) {
                            applicationContext.deleteFile(File(video.path).name)
                            videoDao.delete(video)
                        }
                    }
                    VideoOfflineAttachment.TaskType.CREATE_TASK -> {
                        uploadVideoCreateTask(taskId, File(video.path), UploadCallback(applicationContext, videoDao, video)) {
                            applicationContext.deleteFile(File(video.path).name)
                            videoDao.delete(video)
                        }
                    }
                    VideoOfflineAttachment.TaskType.CHECKLIST -> {
                        val questionId = video.questionId ?: continue
                        // A checklist video is uploaded only if its taskId is among the
                        // in-progress online checklists. Otherwise the row is deleted without
                        // removing its file, and the break ends this run's loop, so later videos
                        // wait for the next sync.
                        val checklists = checklistRepository.getOnlineChecklists(InspectionsType.IN_PROGRESS)
                        val checklistIds = checklists.map { it.id }
                        if (checklistIds.contains(video.taskId))
                            uploadVideoToChecklist(taskId, questionId, File(video.path), UploadCallback(applicationContext, videoDao, video)) {
                                applicationContext.deleteFile(File(video.path).name)
                                videoDao.delete(video)
                            }
                        else {
                            videoDao.delete(video)
                            break
                        }
                    }
                }
            } catch (ex: Exception) {
                // On failure the row is flagged and its progress reset to 0, matching what
                // UploadCallback.onError writes.
                Log.e(TAG, ex.message, ex)
                log(ex, SentryLog.Message.VideosSyncLog)
                videoDao.updateErrorStatus(video.path, true)
                videoDao.updateProgress(video.path, 0f)
            }
        }
    }

    private suspend fun clearDirs() {
        val videoAttachments = videoDao.getAll().map { it.path }
        val filesDirFiles = applicationContext.filesDir.listFiles()
            ?.filter { file -> file.extension.contains("mp4") }
            ?.map { file -> file.absolutePath }
        val appDirFiles = applicationContext.filesDir.parentFile?.listFiles()
            ?.filter { file -> file.extension.contains("mp4") }
            ?.map { file -> file.absolutePath }
        filesDirFiles?.forEach {
            if (!videoAttachments.contains(it)) {
                applicationContext.deleteFile(File(it).name)
            }
        }
        appDirFiles?.forEach {
            if (!videoAttachments.contains(it)) {
                val file = File(it)
                file.canonicalFile.delete()
            }
        }
    }

    //region Uploading request funs
    private suspend fun uploadVideoToTask(childTaskId: Long, video: File, uploadCallback: ProgressRequestBody.UploadCallback, taskUploadEnd: suspend () -> Unit) {
        // After the upload returns a uid, it is linked to the task through linkResponse. The
        // task's attachment count is then updated before the event is posted and the cleanup
        // callback runs.
        val uploadVideoStream = uploadVideoStream(video, uploadCallback)
        val uidLinks = listOf(uploadVideoStream.uid)
        val body = UidLinkTaskBody(uidLinks)
        api.linkResponse(childTaskId, body)
        executableTaskDao.updateAttachmentsCount(childTaskId, 1)
        EventBus.getDefault().post(VideoUploadedEvent())
        taskUploadEnd()
    }

    /**
     * Same flow as uploadVideoToTask, but the uid is linked through linkTask and no attachment
     * count is updated.
     */
    private suspend fun uploadVideoCreateTask(taskId: Long, video: File, uploadCallback: ProgressRequestBody.UploadCallback, createTaskUploadEnd: suspend () -> Unit) {
        val uploadVideoStream = uploadVideoStream(video, uploadCallback)
        val uidLinks = listOf(uploadVideoStream.uid)
        val body = UidLinkTaskBody(uidLinks)
        api.linkTask(taskId, body)
        EventBus.getDefault().post(VideoUploadedEvent())
        createTaskUploadEnd()
    }

    /**
     * The uid is linked to the checklist and question pair, and the question's hasPhotos flag is
     * set to true before the event and cleanup run.
     */
    private suspend fun uploadVideoToChecklist(checklistId: Long, questionId: Long, video: File, uploadCallback: ProgressRequestBody.UploadCallback,
                                               checklistUploadEnd: suspend () -> Unit) {
        val uploadVideoStream = uploadVideoStream(video, uploadCallback)
        val uidBody = UidLinkChecklistBody(uploadVideoStream.uid, checklistId, questionId)
        api.linkChecklist(uidBody)
        questionDao.updateHasPhotos(questionId, checklistId, true)
        EventBus.getDefault().post(VideoUploadedEvent())
        checklistUploadEnd()
    }

    /**
     * Two parts are sent: the video as multipart field "file", wrapped in ProgressRequestBody so
     * progress reaches the callback, and a JSON body holding the file name and byte size. The JSON
     * is staged in a fixed file, videoinfo.json, in filesDir. This works because the sync loop
     * uploads one video at a time.
     */
    private suspend fun uploadVideoStream(video: File, uploadCallback: ProgressRequestBody.UploadCallback): VideoUploadResponse {
        val meditaType = "video/mp4".toMediaTypeOrNull()
        val requestBody = ProgressRequestBody(meditaType, video, uploadCallback)
        val file = MultipartBody.Part.createFormData("file", video.name, requestBody)
        val size = video.length().toInt()
        val videoUploadingInfo = VideoUploadingInfo(video.name, size)
        val videoUploadingJson = Gson().toJson(videoUploadingInfo)
        val videoInfoFile = File(applicationContext.filesDir, "videoinfo.json")
        // The info file is truncated and then rewritten, so content left from an earlier upload
        // never leaks into this one.
        PrintWriter(videoInfoFile).apply {
            print("")
            close()
        }
        FileWriter(videoInfoFile).apply {
            append(videoUploadingJson)
            flush()
            close()
        }
        val videoInfoBody = RequestBody.create(("application/json").toMediaTypeOrNull(), videoInfoFile)
        val videoUploadResponse = api.upload(videoInfoBody, file)
        // The info file is deleted only after api.upload returns. If the upload throws, it stays
        // and is overwritten on the next attempt.
        applicationContext.deleteFile(videoInfoFile.name)
        return videoUploadResponse
    }
    //endregion

    private class UploadCallback(private val context: Context, private val videoDao: VideoOfflineAttachmentDao,
                                 private val videoProcess: VideoOfflineAttachment) : ProgressRequestBody.UploadCallback {

        /**
         * Each update launches its own IO coroutine, so DB writes may land out of order. If the
         * row has been marked DELETE, the local file is removed and no progress is written.
         */
        override fun onProgressUpdate(percentage: Float) {

            CoroutineScope(Dispatchers.IO).launch {
                if (videoDao.getVideosByStatus(VideoOfflineAttachment.NextProcess.DELETE).any { it.path == videoProcess.path }) {
                    context.deleteFile(File(videoProcess.path).name)
                    return@launch
                }
                // The percentage is rounded up to the next multiple of 10 and capped at 90. For
                // example, 42.5 gives 50, 79.9 gives 80, and 95 gives 90.
                val newProgress = when {
                    percentage >= 0f && percentage < 10f -> 10
                    percentage >= 10f && percentage < 20f -> 20
                    percentage >= 20f && percentage < 30f -> 30
                    percentage >= 30f && percentage < 40f -> 40
                    percentage >= 40f && percentage < 50f -> 50
                    percentage >= 50f && percentage < 60f -> 60
                    percentage >= 60f && percentage < 70f -> 70
                    percentage >= 70f && percentage < 80f -> 80
                    else -> 90
                }.toFloat()
                videoDao.updateProgress(videoProcess.path, newProgress)
            }
        }

        /**
         * The row is flagged as errored and its progress set to 0 on an IO coroutine, independent
         * of the exception raised to the caller.
         */
        override fun onError(e: Exception) {
            CoroutineScope(Dispatchers.IO).launch {
                videoDao.updateErrorStatus(videoProcess.path, true)
                videoDao.updateProgress(videoProcess.path, 0f)
            }
        }

        override fun onFinish() {

        }
    }

    companion object {
        private const val TAG = "VideoAttachmentsSyncController"
    }
}
