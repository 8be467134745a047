/*
 * Moves pending task attachments from the local ChildTaskAttachmentDao table to the server in two
 * passes. syncModule first runs compressImages, which takes image rows in the COMPRESS state to
 * UPLOAD and re-encodes them as JPEG when the "image.compression.enabled" property is true. It
 * then runs uploadAttachments, which skips rows still in COMPRESS. Videos with no recorded
 * progress may be downscaled, are streamed through uploadVideoStream while an UploadCallback
 * writes progress into the DAO, and are then linked to their response and category. Other
 * attachments are sent as multipart uploads, and their rows are removed once the upload finishes.
 */
package com.lorrelix.checklist.sync.synccontrollers.attachments

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import com.google.gson.Gson
import com.lorrelix.checklist.core.data.dao.SystemPropertyDao
import com.lorrelix.checklist.core.data.dao.tasks.ChildTaskAttachmentDao
import com.lorrelix.checklist.core.data.dao.tasks.ExecutableTaskDao
import com.lorrelix.checklist.core.model.db.tasks.CurrentProcess
import com.lorrelix.checklist.core.net.VideoUploadResponse
import com.lorrelix.checklist.core.net.VideoUploadingInfo
import com.lorrelix.checklist.core.net.model.UidLinkCategoryResponseBody
import com.lorrelix.checklist.core.utils.NetworkUtils
import com.lorrelix.checklist.event.FileUploadedSuccessfullyEvent
import com.lorrelix.checklist.manualTasks.attachments.MTGalleryItemModel
import com.lorrelix.checklist.sync.synccontrollers.SyncController
import com.lorrelix.checklist.sync.synccontrollers.attachments.api.CommonAttachmentsUploadApi
import com.lorrelix.checklist.sync.synccontrollers.attachments.api.VideoAttachmentsUploadApi
import com.lorrelix.checklist.tasks.event.TaskDbChanged
import com.lorrelix.checklist.util.ProgressRequestBody
import com.lorrelix.checklist.util.VideoQuality
import com.lorrelix.checklist.util.VideoUtil
import com.lorrelix.checklist.util.logger.SentryLog
import com.lorrelix.checklist.util.logger.log
import com.lorrelix.checklist.util.logger.logAny
import de.greenrobot.event.EventBus
import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileWriter
import java.io.PrintWriter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ChildTaskAttachmentSyncController(
        private val applicationContext: Context,
        private val api: CommonAttachmentsUploadApi,
        private val attachmentsDao: ChildTaskAttachmentDao,
        private val executableTaskDao: ExecutableTaskDao,
        private val systemPropertyDao: SystemPropertyDao,
        private val apiVideoUpload: VideoAttachmentsUploadApi
) : SyncController<Any?> {

    override var isSyncRunning = false

    companion object {
        /**
         * Defaults used when the matching "image.compression.*" system property is missing or
         * blank.
         */
        private const val TARGET_HEIGHT = 600
        private const val TARGET_WIDTH = 800
        private const val TARGET_QUALITY = 80

        enum class AttachmentType {
            IMAGE,
            AUDIO,
            FILE,
            VIDEO
        }
    }

    /**
     * The argument is ignored. Compression must run first because the upload pass filters out
     * COMPRESS rows, so an image advanced here is uploaded in the same call.
     */
    override suspend fun syncModule(arg: Any?) {
        compressImages()
        uploadAttachments()
    }

    private suspend fun compressImages() {
        val attachments = attachmentsDao.getAllByType(MTGalleryItemModel.TYPE_IMAGE) //get all images

        // The property is stored as a string; a missing property counts as false, and toBoolean
        // accepts only "true", ignoring case.
        var genValue: Boolean? = systemPropertyDao.getBooleanProperty("image.compression.enabled")?.value?.toBoolean()
                ?: false

        // Iterates over a copy, so the DAO writes and deletes inside the loop do not affect the
        // list being walked.
        for (item in ArrayList(attachments)) {
            if (item.currentProcess == CurrentProcess.COMPRESS) {
                // A row with no path is skipped and stays in COMPRESS, so the upload pass never
                // picks it up.
                val filePath = item.path ?: continue
                val categoryId = item.categoryId
                val id = item.id
                val childId = item.childId

                if (genValue == true) {
                    val file = File(filePath)
                    // make sure the file still exists before compressing it
                    try {
                        // Opening and closing the stream only checks that the file exists. A
                        // missing file removes its row instead of compressing it.
                        FileInputStream(file).close()
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                        // Category rows are deleted by id and child rows by childId plus path. A
                        // row with neither is only logged and remains in COMPRESS.
                        if (categoryId != null && id != null) {
                            attachmentsDao.deleteCategoryAttachmentById(id)
                        } else if (childId != null) {
                            attachmentsDao.deleteChildAttachment(childId, filePath)
                        } else {
                            log(e, SentryLog.Message.AttachmentSyncLog)
                            continue
                        }
                        log(e, SentryLog.Message.AttachmentSyncLog)
                        continue
                    }

                    // Size and quality properties are read as strings. Missing or blank values
                    // fall back to the constants, while a non-numeric value throws from toInt
                    // outside the compression try block.
                    val qualityValue = systemPropertyDao.getIntegerProperty("image.compression.quality")?.value
                    val targetQuality = if (qualityValue.isNullOrBlank()) {
                        TARGET_QUALITY
                    } else {
                        qualityValue.toInt()
                    }
                    val widthValue = systemPropertyDao.getIntegerProperty("image.compression.maxWidth")?.value
                    val targetWidth = if (widthValue.isNullOrBlank()) {
                        TARGET_WIDTH
                    } else {
                        widthValue.toInt()
                    }
                    val heightValue = systemPropertyDao.getIntegerProperty("image.compression.maxHeight")?.value
                    val targetHeight = if (heightValue.isNullOrBlank()) {
                        TARGET_HEIGHT
                    } else {
                        heightValue.toInt()
                    }

                    try {
                        // With the defaults, the image is constrained to 800 by 600 and written as
                        // JPEG at quality 80.
                        val compressedImageFile = Compressor.compress(applicationContext, file) {
                            resolution(targetWidth, targetHeight)
                            quality(targetQuality)
                            format(Bitmap.CompressFormat.JPEG)
                        }

                        val compressedPath = compressedImageFile.path

                        // The row is matched by its old path; that path is replaced by the
                        // compressed file's path, and the state advances to UPLOAD.
                        attachmentsDao.updatePathAndCurrentProcess(filePath, compressedPath,
                                CurrentProcess.UPLOAD)

                    } catch (e: Exception) {
                        // On failure the original path is kept, but the row still advances to
                        // UPLOAD, so the image is sent uncompressed rather than retried.
                        e.printStackTrace()
                        attachmentsDao.updatePathAndCurrentProcess(filePath, filePath,
                                CurrentProcess.UPLOAD)
                        log(e, SentryLog.Message.AttachmentSyncLog)
                    }
                } else {
                    // With compression disabled, the row only advances to UPLOAD.
                    attachmentsDao.updatePathAndCurrentProcess(filePath, filePath,
                            CurrentProcess.UPLOAD)
                }
            }
        }
    }

    private suspend fun uploadAttachments() {
        val attachments = attachmentsDao.getAll()

        // Only videos whose progress is null are taken. Once UploadCallback has written any
        // progress, including the 0 set by onError, the row is no longer selected here.
        val videoAttachments = ArrayList(attachments.filter {
            it.currentProcess != CurrentProcess.COMPRESS && it.type == MTGalleryItemModel.TYPE_VIDEO.toLong() && it.progress == null
        })
        // Non-video rows are taken whatever their progress.
        val attachmentsWithoutVideo = ArrayList(attachments.filter {
            it.currentProcess != CurrentProcess.COMPRESS && it.type != MTGalleryItemModel.TYPE_VIDEO.toLong()
        })

        for (item in videoAttachments) {
            // When there is no connection, each item is skipped rather than ending the loop, and
            // the rows stay for a later sync.
            if (!NetworkUtils.isConnectionAvailable) continue
            val categoryId = item.categoryId
            val attachmentId = item.id
            val responseId = item.childId
            val filePath = item.path ?: continue
            val fileUri = Uri.parse(filePath)
            val file = File(fileUri.path)
            val videoParameters = VideoUtil.getVideoParameters(applicationContext, file)
            // The property must equal the height of a VideoQuality entry; a blank, missing or
            // unmatched value falls back to QUALITY_720.
            val targetQuality = systemPropertyDao.getIntegerProperty(
                    "video.compression.quality")?.value?.takeUnless { it.isBlank() }?.toInt()
            val desiredQuality = if (targetQuality == null) {
                VideoQuality.QUALITY_720
            } else {
                VideoQuality.values().find { it.height == targetQuality } ?: VideoQuality.QUALITY_720
            }

            // The short side is compared with the target height. For example, a horizontal
            // 1920x1080 video at QUALITY_720 gives 1080 > 720, so it is compressed. An unknown
            // orientation or a missing dimension never compresses.
            val shouldCompress = when (videoParameters.orientation) {
                VideoUtil.Orientation.HORIZONTAL -> ((videoParameters.height?.toInt()
                        ?: 0) > desiredQuality.height)
                VideoUtil.Orientation.VERTICAL -> ((videoParameters.width?.toInt()
                        ?: 0) > desiredQuality.height)
                else -> false
            }

            val videoFile = if (shouldCompress) {
                VideoUtil.compressVideo(applicationContext, file, desiredQuality,
                        videoParameters.orientation)
            } else {
                file
            }

            try {
                // Missing ids are passed as -1.
                val uploadResponse = uploadVideoStream(videoFile, UploadCallback(responseId
                        ?: -1, attachmentsDao, attachmentId ?: -1))

                // A null upload date is sent as an empty string.
                val uidLinkCategoryResponseBody = UidLinkCategoryResponseBody(uploadResponse.uid,
                        uploadResponse.url, uploadResponse.size, uploadResponse.uploadDate ?: "",
                        uploadResponse.preview, uploadResponse.durationInSeconds)
                // Linking happens only after the stream upload returns. By then onFinish may
                // already have deleted the row.
                apiVideoUpload.linkCategoryResponse(
                        responseId ?: -1,
                        categoryId?.toLong() ?: -1,
                        listOf(uidLinkCategoryResponseBody))
            } catch (e: Exception) {
                // Failures of either the upload or the link are only logged here.
                log(e, SentryLog.Message.AttachmentSyncLog)
            }
        }

        for (item in attachmentsWithoutVideo) {
            if (!NetworkUtils.isConnectionAvailable) continue
            val categoryId = item.categoryId
            val attachmentId = item.id
            val responseId = item.childId
            val fromCamera = item.fromCamera
            // A null fromCamera means no source part is sent.
            val source = when (fromCamera) {
                true -> "CAMERA"
                false -> "GALLERY"
                else -> null
            }
            val filePath = item.path ?: continue
            val mimeType = when (item.type) {
                MTGalleryItemModel.TYPE_IMAGE.toLong() -> "image/*"
                MTGalleryItemModel.TYPE_AUDIO.toLong() -> "audio/mp4"
                MTGalleryItemModel.TYPE_VIDEO.toLong() -> "video/mp4"
                else -> "file/*"
            }

            val file = File(filePath)

            val requestFile = RequestBody.create(mimeType.toMediaTypeOrNull(), file)

            // The file goes in the form field "attachments[0][value]" under its own file name.
            val body = MultipartBody.Part.createFormData("attachments[0][value]",
                    File(filePath).name, requestFile)

            // Files of 2 bytes or less are only logged; they are still uploaded.
            if (file.length() <= 2 || requestFile.contentLength() <= 2) {
                logAny("file size == ${file.length()}, requestFile size == ${requestFile.contentLength()}",
                        SentryLog.Message.ResponseAttachmentsSizeLog, requestFile)
            }

            try {
                // The category endpoint is used only when both ids are present. Without a category
                // and without a responseId, the item is skipped and its row is kept.
                val call = if (categoryId != null && responseId != null) {
                    api.uploadTaskCategory(responseId, categoryId,
                            body, source?.let { it.toRequestBody(MultipartBody.FORM) })
                } else {
                    api.uploadToTask(responseId ?: continue, body,
                            source?.let { it.toRequestBody(MultipartBody.FORM) })
                }

                // Only HTTP 200 counts as success. Any other code leaves the row, so it is sent
                // again on a later sync.
                if (call.code() == 200) {
                    if (categoryId != null && attachmentId != null) {
                        attachmentsDao.deleteCategoryAttachmentById(attachmentId)
                    } else {
                        // The task's attachment count is incremented by one before its row,
                        // matched by responseId and path, is deleted.
                        executableTaskDao.updateAttachmentsCount(responseId ?: continue, 1)
                        attachmentsDao.deleteChildAttachment(responseId, filePath)
                    }

                    // Only files flagged as temporary with value 1 are removed from disk.
                    if (item.isTempFile == 1L) {
                        File(filePath).delete()
                    }

                    @Suppress("BlockingMethodInNonBlockingContext")
                    kotlinx.coroutines.delay(300)
                    // Posts TaskDbChanged after a 300 ms pause, so listeners reload the task data.
                    EventBus.getDefault().post(TaskDbChanged())
                }
            } catch (e: Exception) {
                log(e, SentryLog.Message.AttachmentSyncLog)
                // On an exception the row is removed just as on success. There is no count update
                // and no temp-file deletion, so the attachment is not retried.
                if (categoryId != null && attachmentId != null) {
                    attachmentsDao.deleteCategoryAttachmentById(attachmentId)
                } else if (responseId != null) {
                    attachmentsDao.deleteChildAttachment(responseId, filePath)
                }
            }
        }
    }

    /**
     * Sends the video as a "file" multipart part wrapped in ProgressRequestBody together with a
     * JSON part holding its name and size. The size is narrowed to Int, so a length above
     * Int.MAX_VALUE wraps around.
     */
    private suspend fun uploadVideoStream(file: File, listener: UploadCallback): VideoUploadResponse {
        val body = ProgressRequestBody("video/mp4".toMediaTypeOrNull(), file, listener)

        val body2 = MultipartBody.Part.createFormData("file", file.name, body)

        val size = file.length().toInt()
        val videoUploadingInfo = VideoUploadingInfo(file.name, size)
        val gson = Gson()
        val json = gson.toJson(videoUploadingInfo)
        val videoInfoFile = File(applicationContext.filesDir, "videoinfo.json")
        // The PrintWriter empties any previous videoinfo.json before the FileWriter writes the new
        // JSON.
        val printWriter = PrintWriter(videoInfoFile)
        printWriter.print("")
        printWriter.close()

        FileWriter(videoInfoFile).apply {
            append(json)
                    .flush()
        }.close()

        val jsonBody = RequestBody.create("application/json".toMediaTypeOrNull(), videoInfoFile)

        val upload = apiVideoUpload.upload(jsonBody, body2)

        // deleteFile takes only a name, which works because the file lives in filesDir. If upload
        // throws, this line is skipped and the file stays until it is next overwritten.
        applicationContext.deleteFile(videoInfoFile.name)

        return upload
    }

    /**
     * Each callback starts its own IO coroutine. Its DAO writes are therefore not ordered with one
     * another or with the return of the upload call.
     */
    private class UploadCallback(
            private val responseId: Long,
            val attachmentsDao: ChildTaskAttachmentDao,
            val attachmentId: Long
    ) : ProgressRequestBody.UploadCallback {
        /**
         * Rounds progress up to the next multiple of 10; for example, 37.5 gives 40. Values of 80
         * or more, and negative values, give 90, leaving 100 to onFinish.
         */
        override fun onProgressUpdate(percentage: Float) {
            CoroutineScope(Dispatchers.IO).launch {
                attachmentsDao.updateProgress(attachmentId, when {
                    percentage >= 0F && percentage < 10F -> 10
                    percentage >= 10F && percentage < 20F -> 20
                    percentage >= 20F && percentage < 30F -> 30
                    percentage >= 30F && percentage < 40F -> 40
                    percentage >= 40F && percentage < 50F -> 50
                    percentage >= 50F && percentage < 60F -> 60
                    percentage >= 60F && percentage < 70F -> 70
                    percentage >= 70F && percentage < 80F -> 80
                    else -> 90
                }.toFloat())
            }
        }

        /**
         * Marks the row as failed and resets its progress to 0. A non-null progress keeps the
         * video out of later upload passes.
         */
        override fun onError(e: Exception) {
            CoroutineScope(Dispatchers.IO).launch {
                attachmentsDao.updateErrorStatus(attachmentId, true)
                attachmentsDao.updateProgress(attachmentId, 0F)
            }
        }

        /**
         * Sets progress to 100, then deletes the row by responseId and attachmentId, and posts
         * FileUploadedSuccessfullyEvent.
         */
        override fun onFinish() {
            CoroutineScope(Dispatchers.IO).launch {
                attachmentsDao.updateProgress(attachmentId, 100F)
                attachmentsDao.deleteChildAttachmentById(responseId, attachmentId)
                EventBus.getDefault().post(FileUploadedSuccessfullyEvent())
            }
        }
    }
}
