/*
 * Keeps attachments for tasks and checklists in local tables through the DAOs of taskDb, and talks
 * to the server through the REST client to list, download, delete and upload them. Each local
 * insert records the first processing step the item needs: compress, upload or create.
 * loadChildAttachments marks every requested task QUEUED in the state table, then fetches the
 * tasks one by one and records SUCCESS or ERROR in both the database and the in-memory tasksQueue
 * map. clearTaskAttachments resets both. The list reads catch every Throwable, while the delete
 * and download calls let exceptions reach the caller.
 */
package com.lorrelix.checklist.repository.task

import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.lifecycle.LiveData

import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskAttachment
import com.lorrelix.checklist.core.model.db.tasks.CurrentProcess
import com.lorrelix.checklist.core.model.db.tasks.TaskAttachmentState
import com.lorrelix.checklist.core.model.db.tasks.VideoMobileUploadingRequest
import com.lorrelix.checklist.core.model.db.tasks.VideoOfflineAttachment
import com.lorrelix.checklist.core.model.network.TaskAttachmentListResponse
import com.lorrelix.checklist.core.model.network.TaskAttachmentResponse
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.data.TaskDbHolder
import com.lorrelix.checklist.mappers.TaskAttachmentsMapper
import com.lorrelix.checklist.net.wrs.net.RetrofitNet
import com.lorrelix.checklist.sync.synccontrollers.attachments.ChildTaskAttachmentSyncController
import com.lorrelix.checklist.util.DownloadUtil
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.FileUtils
import com.lorrelix.checklist.manualTasks.attachments.MTGalleryItemModel
import com.lorrelix.checklist.manualTasks.event.VideoSizeCheckEvent
import com.lorrelix.checklist.sync.BaseSyncManager
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.util.VideoUtil

import de.greenrobot.event.EventBus

import java.io.File
import java.util.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit.RetrofitError
import retrofit.mime.TypedFile

class TaskAttachmentsRepo(private val apiClient: IRestApi,
                          private val taskDb: TaskDbHolder) {

    /**
     * Maps a task id to the outcome of its last load. Only SUCCESS or ERROR is ever put here,
     * never QUEUED, which goes only to the state table. clearTaskAttachments is what empties it.
     */
    val tasksQueue = HashMap<Long, TaskAttachmentState.State?>()

    // Inspection attachments
    fun getOfflineAttachments(childTaskId: Long): LiveData<List<ChildTaskAttachment>> {
        return taskDb.childTaskAttsDao.getAllById(childTaskId)
    }

    fun getVideosAddedOffline(childTaskId: Long): LiveData<List<VideoOfflineAttachment>> {
        // Filters on TaskType.TASK, so videos added through addVideoForChecklist, which are stored
        // as CHECKLIST, never appear here.
        return taskDb.videoOfflineAttachmentDao.getVideosByTaskId(childTaskId, VideoOfflineAttachment.TaskType.TASK)
    }

    fun getVideosAddedToChecklist(checklistId: Long, questionId: Long): LiveData<List<VideoOfflineAttachment>> {
        return taskDb.videoOfflineAttachmentDao.getVideosByChecklistAndQuestion(checklistId, questionId)
    }

    fun getVideoMobileUploadingRequest(): LiveData<List<VideoMobileUploadingRequest>> {
        return taskDb.videoMobileUploadingRequestDao.getAll()
    }

    fun clearVideoMobileUploadingRequest() {
        taskDb.videoMobileUploadingRequestDao.clear()
    }

    suspend fun sendTaskAttachment(type: ChildTaskAttachmentSyncController.Companion.AttachmentType,
                                   isTemporary: Boolean,
                                   path: String,
                                   childTaskId: Long,
                                   fromCamera: Boolean?) {

        // The row id is a random Long made here, not derived from the path or the task.
        val random = Random().nextLong()
        // The temporary flag is stored as a Long, 1 or 0.
        val temp = if (isTemporary) 1L else 0L

        val attType = when (type) {
            ChildTaskAttachmentSyncController.Companion.AttachmentType.AUDIO -> MTGalleryItemModel.TYPE_AUDIO.toLong()
            ChildTaskAttachmentSyncController.Companion.AttachmentType.VIDEO -> MTGalleryItemModel.TYPE_VIDEO.toLong()
            ChildTaskAttachmentSyncController.Companion.AttachmentType.IMAGE -> MTGalleryItemModel.TYPE_IMAGE.toLong()
            ChildTaskAttachmentSyncController.Companion.AttachmentType.FILE -> MTGalleryItemModel.TYPE_FILE.toLong()
        }

        // Only images get a compress step first; audio, video and file go straight to UPLOAD. For
        // example, IMAGE gives type TYPE_IMAGE and currentProcess COMPRESS.
        val nextProcess = when (type) {
            ChildTaskAttachmentSyncController.Companion.AttachmentType.AUDIO -> {
                CurrentProcess.UPLOAD
            }
            ChildTaskAttachmentSyncController.Companion.AttachmentType.VIDEO -> {
                CurrentProcess.UPLOAD
            }
            ChildTaskAttachmentSyncController.Companion.AttachmentType.IMAGE -> {
                CurrentProcess.COMPRESS
            }
            ChildTaskAttachmentSyncController.Companion.AttachmentType.FILE -> {
                CurrentProcess.UPLOAD
            }
        }

        val attachment = ChildTaskAttachment(
                id = random,
                childId = childTaskId,
                path = path,
                type = attType,
                isTempFile = temp,
                currentProcess = nextProcess,
                fromCamera = fromCamera
        )
        taskDb.childTaskAttsDao.insert(attachment)
    }

    /**
     * Rows are matched by both child id and path, and the DAO's Int result is passed back
     * unchanged.
     */
    suspend fun deleteOfflineAttachment(childId: Long, path: String): Int {
        return taskDb.childTaskAttsDao.deleteChildAttachment(childId, path)
    }

    suspend fun deleteProcessingVideo(videoOfflineAttachment: VideoOfflineAttachment?) {
        // The row is not removed here; its status becomes DELETE, keyed by path. A null attachment
        // or path throws NullPointerException.
        taskDb.videoOfflineAttachmentDao.updateStatus(videoOfflineAttachment!!.path!!, VideoOfflineAttachment.NextProcess.DELETE)
    }

    /**
     * Ids of -1 mean nothing is done. Otherwise the method returns at once and the work runs in a
     * new IO-dispatcher scope that no caller can cancel.
     */
    fun addVideoForChecklist(context: Context, checklistId: Long, questionId: Long, videoSourceType: VideoSourceType, vararg paths: String) {
        if (checklistId != -1L && questionId != -1L) {
            val scope = CoroutineScope(Dispatchers.IO)
            scope.launch {
                for (path in paths) {
                    val file: File?
                    val videoSource: Boolean
                    val videoNextProcess: VideoOfflineAttachment.NextProcess?
                    if (videoSourceType == VideoSourceType.SYSTEM_CAMERA) {
                        // For SYSTEM_CAMERA the path is parsed as a Uri and its stream is copied
                        // into a File. The stored row still keeps the original path string, not
                        // the copy's path.
                        file = VideoUtil.inputStreamToFile(context, context.contentResolver.openInputStream(Uri.parse(path)))
                    } else {
                        file = File(path)
                    }

                    Analytics.log(
                        Analytics.Event.inspectionInProgress_addAttachments_adding,
                        mapOf(
                            Analytics.Attribute.type to "video",
                            Analytics.Attribute.weight to FileUtils.convertBytesToMb(file.length())))

                    //  check weight of video file (limit is 2e9 bytes)

                    val sizeBytes = VideoUtil.getVideoParameters(context, file).sizeBytes

                    // 2E9F is two billion bytes; a file of that size or larger is rejected. The
                    // event carries the limit converted to GB, and deleteFile removes the file
                    // with that name from the app's private files. A null size lets the video
                    // through.
                    if (sizeBytes != null && sizeBytes >= 2E9F) {

                        val videoSize = FileUtils.convertBytesToGb(2E9F)
                        EventBus.getDefault().post(VideoSizeCheckEvent(videoSize))
                        context.deleteFile(file.name)

                    } else {

                        // Both camera sources count as fromCamera; only GALLERY does not.
                        if (videoSourceType != VideoSourceType.GALLERY) {
                            videoSource = true
                        } else {
                            videoSource = false
                        }

                        // Only QVALON_CAMERA videos start at COMPRESS; system-camera and gallery
                        // videos start at CREATE.
                        if (videoSourceType == VideoSourceType.QVALON_CAMERA) {
                            videoNextProcess = VideoOfflineAttachment.NextProcess.COMPRESS
                        } else {
                            videoNextProcess = VideoOfflineAttachment.NextProcess.CREATE
                        }

                        val attachment = VideoOfflineAttachment(
                                taskId = checklistId,
                                path = path,
                                questionId = questionId,
                                fromCamera = videoSource,
                                status = videoNextProcess,
                                attachFileToTask = VideoOfflineAttachment.TaskType.CHECKLIST)

                        taskDb.videoOfflineAttachmentDao.insert(attachment)

                    }
                }
                // Runs once after the whole loop, even if every path was rejected for size.
                SyncManager.enqueue(BaseSyncManager.SyncRequest.AllAttachments)
            }
        }
    }

    /**
     * Task videos always start at CREATE and get no size check here. Unlike checklist videos,
     * adding one enqueues no sync.
     */
    suspend fun addVideo(childTaskId: Long, path: String, fromCamera: Boolean) {
        val attachment = VideoOfflineAttachment(
                taskId = childTaskId,
                path = path,
                fromCamera = fromCamera,
                status = VideoOfflineAttachment.NextProcess.CREATE,
                attachFileToTask = VideoOfflineAttachment.TaskType.TASK)
        taskDb.videoOfflineAttachmentDao.insert(attachment)
    }

    suspend fun reloadUpload(videoOfflineAttachment: VideoOfflineAttachment?) {
        // Clears the error flag, keyed by path. A null attachment or path throws
        // NullPointerException.
        taskDb.videoOfflineAttachmentDao.updateErrorStatus(videoOfflineAttachment!!.path!!, false)
    }

    /**
     * Any failure, including a mapping failure, is logged and returned as Result.Error instead of
     * being thrown.
     */
    suspend fun getManualTaskAttachments(taskId: Long, withVideo: Boolean = false): Result<List<Attachment>> {
        return try {
            val response = apiClient.getParentAttachments(taskId, withVideo)
            val data = TaskAttachmentsMapper.mapListTo(response.attachments)
            Result.Success(data)
        } catch (e: Throwable) {
            Log.e("Error", e.toString())
            Result.Error(e)
        }
    }

    /**
     * A failed request and a task with no attachments both give an empty list, so the caller
     * cannot tell them apart.
     */
    suspend fun getManualTaskAttachmentsList(taskId: Long, withVideo: Boolean = false): List<TaskAttachmentResponse> {
        return try {
            apiClient.getParentAttachments(taskId, withVideo).attachments
        } catch (e: Throwable) {
            Log.e("Error", e.toString())
            emptyList()
        }
    }

    suspend fun getChildTaskAttachments(taskId: Long, withVideo: Boolean): Result<List<Attachment>> {
        return try {
            val response = apiClient.getChildAttachments(taskId, withVideo)
            // Sorted oldest first by upload time. An attachment with no date counts as time 0, so
            // it comes first. Parent lists below are left in server order.
            val data = TaskAttachmentsMapper.mapListTo(response.attachments.sortedBy { it.uploadDate?.time ?: 0L })
            Result.Success(data)
        } catch (e: Throwable) {
            Log.e("Error", e.toString())
            Result.Error(e)
        }
    }

    suspend fun getChildTaskAttachmentsList(taskId: Long, withVideo: Boolean = false): List<TaskAttachmentResponse> {
        return try {
            apiClient.getChildAttachments(taskId, withVideo).attachments.sortedBy { it.uploadDate?.time ?: 0L }
        } catch (e: Throwable) {
            Log.e("Error", e.toString())
            emptyList()
        }
    }

    suspend fun deleteChildTaskAttachment(childTaskId: Long, uuid: String) {
        // Nothing is caught, so a network failure propagates to the caller.
        apiClient.deleteChildTaskPhoto(childTaskId, uuid)
    }

    /**
     * Uses RetrofitNet.service with a TypedFile body instead of apiClient. The result is true only
     * for a status of 200 to 299, so 204 gives true and 404 gives false. The finally block deletes
     * the signature file after success, failure, or a missing file, so a retry needs a new file.
     */
    suspend fun sendTaskSignature(childTaskId: Long, signature: File): Boolean {
        try {
            if (signature.exists()) {
                val body = TypedFile("image/*", signature)
                val response = RetrofitNet.service.sendTaskSignature(childTaskId, body)
                return response.status in 200..299
            }
        } catch (e: RetrofitError) {
            Log.e(this.javaClass.name, "Retrofit error", e)
        } catch (e: Exception) {
            Log.e(this.javaClass.name, "Exception", e)
        } finally {
            signature.delete()
        }
        return false
    }



    // work with repository task-attachments uploading states

    suspend fun loadChildAttachments(taskIds: List<Long>, withVideo: Boolean) {
        // Every id is written as QUEUED before any fetch starts, so readers of the state table see
        // the whole batch pending. The tasks are then loaded one at a time.
        taskDb.taskAttachmentStateDao.insertAll(taskIds.map { TaskAttachmentState(it, TaskAttachmentState.State.QUEUED) })

        for (taskId: Long in taskIds) {
            load(taskId, withVideo)
        }
    }

    private suspend fun load(taskId: Long, withVideo: Boolean) {
        // Only the network call is wrapped. An exception from the database writes in
        // saveChildAttachmentsToDb propagates and stops the remaining tasks in the loop.
        val result = try {
            Result.Success(apiClient.getChildAttachments(taskId, withVideo))
        } catch (e: Throwable) {
            Log.e("Error", e.toString())
            Result.Error(e)
        }
        if (result is Result.Success) {
            saveChildAttachmentsToDb(taskId, result.data)
            tasksQueue.put(taskId, TaskAttachmentState.State.SUCCESS)
        } else if (result is Result.Error) {
            saveChildTaskAttachmentState(taskId, TaskAttachmentState.State.ERROR)
            tasksQueue.put(taskId, TaskAttachmentState.State.ERROR)
        }
    }

    private suspend fun saveChildAttachmentsToDb(taskId: Long, attachmentsResponse: TaskAttachmentListResponse) {
        // The SUCCESS state is written before the attachment rows are inserted.
        saveChildTaskAttachmentState(taskId, TaskAttachmentState.State.SUCCESS)
        val attachments = TaskAttachmentsMapper.mapListTo(attachmentsResponse.attachments)
        // The response is first mapped to domain Attachment objects, then to database rows tagged
        // with taskId.
        val dbAttachments = TaskAttachmentsMapper.mapListToDb(attachments, taskId)
        taskDb.taskAttachmentDao.insert(dbAttachments)
    }

    private suspend fun saveChildTaskAttachmentState(taskId: Long, newState: TaskAttachmentState.State) {
        val state = TaskAttachmentState(taskId, newState)
        taskDb.taskAttachmentStateDao.insert(state)
    }

    suspend fun clearTaskAttachments() {
        // Only the map and the state table are cleared; the attachment rows saved by
        // saveChildAttachmentsToDb stay.
        tasksQueue.clear()
        taskDb.taskAttachmentStateDao.clear()
    }

    suspend fun downloadTaskAttachment(context: Context, taskId: Long, uuid: String, isParent: Boolean) {

        var body: ResponseBody? = null

        // isParent picks the endpoint. The body is saved under the uuid as its file name, and any
        // request or save failure propagates.
        if (!isParent)
            body = apiClient.downloadChildTaskAttachment(taskId, uuid)
        else
            body = apiClient.downloadParentTaskAttachment(taskId, uuid)

        DownloadUtil.saveFile(context, uuid, body.byteStream())
    }

    fun updateExecutableTaskAttachmentsCount(childTaskId: Long, attachmentsCount: Int) {
        // Not a suspend function, so the DAO call runs on whatever thread calls it.
        taskDb.executableTaskDao.updateAttachmentsCount(childTaskId, attachmentsCount)
    }

    /**
     * In addVideoForChecklist this decides how the path is read, the fromCamera flag and the first
     * processing step.
     */
    enum class VideoSourceType {
        SYSTEM_CAMERA, QVALON_CAMERA, GALLERY
    }

}
