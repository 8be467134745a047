/*
 * Builds a cold flow that creates a task through the view model's interactor and reports progress
 * as Result values. A collector first gets Loading, then, after the given delay, exactly one of
 * Error or Success. Nothing runs until collection starts, and each new collection calls createTask
 * again.
 */
package com.lorrelix.checklist.ui.task.createTask

import android.util.Log

import com.lorrelix.checklist.core.net.model.Survey
import com.lorrelix.checklist.model.TaskExecutors
import com.lorrelix.checklist.model.TaskNotification
import com.lorrelix.checklist.util.Result

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun CreateTaskViewModel.createTaskFlow(
    delayLoading: Long,
    taskType: CreateTaskFragment.TaskType,
    template: Survey.Template?,
    taskName: String,
    taskDescription: String,
    deadline: Long?,
    taskNotifications: List<TaskNotification>?,
    selectedReminder: CreateTaskFragment.TaskRemind?,
    attachmentsRequired: Boolean,
    minCountAttachments: Int?,
    requiredComment: Boolean,
    requiredSignature: Boolean,
    denyLoadPhotoGallery: Boolean,
    executors: TaskExecutors,
    observers: TaskExecutors?,
    attachments: List<CreateTaskAttachmentAdapter.Attachment>,
    requiredApproval: Boolean,
    deadlineTimeEnabled: Boolean,
    delegateTask: Boolean,
    isOnlyTaskComplete: Boolean,
    priorityId: Int,
    plannedDate: Long?,
    cbProhibitStart: Boolean,
    plannedStarTimeEnabled: Boolean?
): Flow<Result<Unit>> = flow {
    emit(Result.Loading)
    // The delay runs before the try, so a cancellation during it ends the flow without emitting an
    // Error.
    delay(delayLoading)
    try {

        // A null deadline, or a null minCountAttachments while attachments are required, throws
        // here and is turned into Result.Error by the catch below.
        interactor.createTask(
            taskType,
            template,
            taskName,
            taskDescription,
            deadline!!,
            taskNotifications,
            selectedReminder,
            if (attachmentsRequired) minCountAttachments!! else 0, // Если вложения требуются, то указываем их количество, иначе указываем 0
            requiredComment,
            requiredSignature,
            denyLoadPhotoGallery,
            executors,
            observers,
            attachments,
            videoAttachments,
            requiredApproval,
            attachmentsRequired,
            deadlineTimeEnabled,
            delegateTask,
            isOnlyTaskComplete,
            priorityId,
            plannedDate,
            cbProhibitStart,
            plannedStarTimeEnabled,
            null
        )

    } catch (e: CancellationException) {
        // Cancellation is rethrown so the collecting coroutine stops normally instead of reporting
        // it as a creation error.
        throw e
    } catch (e: Throwable) {
        e.printStackTrace()
        Log.e("Error", e.toString())

        emit(Result.Error(e))
        // Returning here keeps Success from being emitted after an Error.
        return@flow
    }

    emit(Result.Success(Unit))
}
