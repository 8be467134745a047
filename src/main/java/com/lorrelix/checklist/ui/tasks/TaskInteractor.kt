/*
 * Drives child-task state changes across the server, local storage and a pending-change queue.
 * Return and start requests go to the server through TaskRepo first. A thrown request or an
 * unexpected status code records the change with addChildStatusToQueue so a later sync can replay
 * it, while 200 and 409 responses write the task the server sent back locally. Closing a task or
 * survey never calls the server here; it only queues the status, stores local data and may enqueue
 * an AllTasks sync. Failures come back as Result.Error rather than being thrown.
 */
package com.lorrelix.checklist.ui.tasks

import android.content.Context
import android.util.Log
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskComment
import com.lorrelix.checklist.core.model.db.tasks.ChildTaskStatusType
import com.lorrelix.checklist.core.net.model.TaskUpdateBody
import com.lorrelix.checklist.core.net.model.tasks.ChildTaskReturnBody
import com.lorrelix.checklist.core.net.model.tasks.ChildTaskUpdateBody
import com.lorrelix.checklist.manualTasks.TaskTypeE
import com.lorrelix.checklist.repository.surveyRepository.ISurveyRepository
import com.lorrelix.checklist.repository.task.TaskRepo
import com.lorrelix.checklist.sync.BaseSyncManager
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.tasks.TaskDb
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.exceptions.task.ImpossibleToReturnTaskException
import com.lorrelix.checklist.util.exceptions.task.StartTaskException
import com.lorrelix.checklist.util.exceptions.task.TaskAlreadyAtWorkException
import com.lorrelix.checklist.util.exceptions.task.TaskNotFoundException
import com.lorrelix.checklist.util.exceptions.task.UnknownException
import com.lorrelix.checklist.util.exceptions.task.VideosUploadingException
import com.lorrelix.refiner.RefinerEvent
import java.net.HttpURLConnection

class TaskInteractor(
    val context: Context,
    val taskRepo: TaskRepo,
    private val surveyRepo: ISurveyRepository
) {

    suspend fun returnChildTask(
        serverId: Long,
        body: ChildTaskReturnBody,
        parentId: Long
    ): Result<Unit?> {

        // If the request itself throws, the return status and any supervisor comment are queued
        // for a later sync, and the exception is returned without looking at a response.
        val response = try {
            taskRepo.returnChildTask(serverId, body)
        } catch (e: Exception) {
            body.supervisorComment?.let { comment ->
                taskRepo.addReturnCommentToQueue(serverId, comment)
            }
            taskRepo.addChildStatusToQueue(serverId, parentId, body.version.toInt(), ChildTaskStatusType.RETURN_TASK.toInt())
            return Result.Error(e)
        }

        return try {

            // 200 and 409 are handled the same way: a body, when present, replaces the local task;
            // with no body the result is Success(null).
            val updated = when (response.code()) {

                HttpURLConnection.HTTP_OK -> {
                    response.body()?.let { task ->
                        taskRepo.updateExecutableTaskSingle(task, parentId, true)
                    }
                }

                HttpURLConnection.HTTP_CONFLICT -> {
                    response.body()?.let { task ->
                        taskRepo.updateExecutableTaskSingle(task, parentId, true)
                    }
                }

                // 400 and 404 become specific exceptions and, unlike other codes, queue nothing.
                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    throw ImpossibleToReturnTaskException()
                }

                HttpURLConnection.HTTP_NOT_FOUND -> {
                    throw TaskNotFoundException()
                }

                else -> {
                    // Any other status queues the return status for retry and then fails with
                    // UnknownException.
                    taskRepo.addChildStatusToQueue(serverId, parentId, body.version.toInt(), ChildTaskStatusType.RETURN_TASK.toInt())
                    throw UnknownException()
                }
            }

            Result.Success(updated)
        } catch (e: Throwable) {
            Log.e("Error", e.toString())
            Result.Error(e)
        }
    }

    /**
     * The second value of the pair is the HTTP status code, or -1 when the request threw and no
     * response exists.
     */
    suspend fun startExecutableTask(
        serverId: Long,
        body: ChildTaskUpdateBody,
        parentId: Long
    ): Pair<Result<Unit?>, Int> {

        // When the request throws, the start is queued locally and the method returns right away,
        // so no sync is enqueued.
        val response = try {
            taskRepo.startExecutableTask(serverId, body)
        } catch (e: Exception) {
            addStartingTaskToQueue(serverId, body, parentId)
            return Pair(Result.Error(e), -1)
        }

        val result: Result<Unit?> = try {

            val task = response.body()

            val updated = when (response.code()) {

                // Unlike 409, a 200 response without a body is treated as a failure and raises
                // StartTaskException.
                HttpURLConnection.HTTP_OK -> {
                    task?.let {
                        taskRepo.updateExecutableTaskSingle(it, parentId, true)
                    } ?: run { throw StartTaskException() }
                }

                HttpURLConnection.HTTP_CONFLICT -> {
                    response.body()?.let { task ->
                        taskRepo.updateExecutableTaskSingle(task, parentId, true)
                    }
                }

                HttpURLConnection.HTTP_BAD_REQUEST -> {
                    throw TaskAlreadyAtWorkException()
                }

                HttpURLConnection.HTTP_NOT_FOUND -> {
                    throw TaskNotFoundException()
                }

                else -> {
                    addStartingTaskToQueue(serverId, body, parentId)
                    throw UnknownException()
                }
            }

            Result.Success(updated)
        } catch (e: Throwable) {
            Log.e("Error", e.toString())
            Result.Error(e)
        }

        // This sync is enqueued after every response, including 400, 404 and unknown codes.
        SyncManager.enqueue(BaseSyncManager.SyncRequest.AllTasks)

        return Pair(result, response.code())
    }

    suspend fun updateComment(childTaskId: Long, comment: String) {
        taskRepo.updateComment(childTaskId, comment)
    }

    suspend fun updateVersion(serverId: Long) = taskRepo.updateVersion(serverId)

    /**
     * Queues the START_TASK status, saves the start date locally if one is set, and queues the
     * comment only when the body is not an extended photo report.
     */
    private suspend fun addStartingTaskToQueue(
        serverId: Long,
        body: ChildTaskUpdateBody,
        parentId: Long
    ) {
        taskRepo.addChildStatusToQueue(serverId, parentId, body.version.toInt(), ChildTaskStatusType.START_TASK.toInt())
        body.startDateMillis?.let {
            taskRepo.updateStartDate(body.childTaskId, it)
        }

        body.comment?.let {
            if (!body.isExtendedPhotoReport) {
                val comment = ChildTaskComment(
                    null,
                    body.childTaskId,
                    body.version,
                    it
                )
                taskRepo.addChildCommentToQueue(comment)
            }
        }
    }

    /**
     * The close is queued whatever the value of videosUploading. Only when it is 0 are the sync
     * and completion event triggered. For example, with 2 uploads pending, the close is queued and
     * VideosUploadingException is returned.
     */
    suspend fun closeExecutableTask(
        serverId: Long,
        body: ChildTaskUpdateBody,
        parentId: Long,
        videosUploading: Int
    ): Result<Unit> {

        if (videosUploading == 0) {
            addClosingTaskToQueue(serverId, body, parentId)
            SyncManager.enqueue(BaseSyncManager.SyncRequest.AllTasks)

            RefinerEvent.CompleteTaskEvent.execute()

            return Result.Success(Unit)
        } else {
            addClosingTaskToQueue(serverId, body, parentId)
            return Result.Error(VideosUploadingException())
        }
    }

    /**
     * Mirrors addStartingTaskToQueue but queues CLOSE_TASK and stores the finish date instead of
     * the start date.
     */
    private suspend fun addClosingTaskToQueue(
        serverId: Long,
        body: ChildTaskUpdateBody,
        parentId: Long
    ) {
        taskRepo.addChildStatusToQueue(serverId, parentId, body.version.toInt(), ChildTaskStatusType.CLOSE_TASK.toInt())
        body.finishDateMillis?.let {
            taskRepo.updateCloseDate(body.childTaskId, it)
        }

        body.comment?.let {
            if (!body.isExtendedPhotoReport) {
                val comment = ChildTaskComment(
                    null,
                    body.childTaskId,
                    body.version,
                    it
                )
                taskRepo.addChildCommentToQueue(comment)
            }
        }
    }

    /**
     * Queues the close under childTaskId in the server-id position, stores the score fields, and
     * writes both dates through the TaskDb singleton. The AllTasks sync is skipped when the task
     * type is SURVEY.
     */
    suspend fun closeSurvey(
        childTaskId: Long,
        parentTaskId: Long,
        body: TaskUpdateBody,
        earnedPoints: Int?,
        maxPoints: Int?,
        percent: Float?,
        taskType: TaskTypeE
    ) {
        taskRepo.addChildStatusToQueue(childTaskId, parentTaskId, body.version.toInt(), ChildTaskStatusType.CLOSE_TASK.toInt())
        taskRepo.updateSurveyResult(childTaskId, earnedPoints, maxPoints, percent)
        TaskDb.getInstance().updateStartOrCloseDate(childTaskId, body.startDate, body.finishDate)

        if (taskType != TaskTypeE.SURVEY) {
            SyncManager.enqueue(BaseSyncManager.SyncRequest.AllTasks)
        }
    }

    /**
     * Returns false when the survey is missing, its question list is null, or the list is empty.
     */
    suspend fun isSurveyQuestionsAvailable(formInstanceId: String) =
        surveyRepo.getSurveyWithQuestions(formInstanceId)?.questions?.isNotEmpty() ?: false
}
