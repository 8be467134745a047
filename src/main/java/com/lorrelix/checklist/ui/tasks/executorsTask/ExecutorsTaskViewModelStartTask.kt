/*
 * Starts the current child task and reports the outcome through LiveData. A prohibited action only
 * posts an error. Otherwise any pending comment is saved, and a ChildTaskUpdateBody stamped with
 * the current time is sent through taskInteractor. A conflict response sends the user back to a
 * dialog, while success or a missing network marks the task started.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import com.lorrelix.checklist.core.net.model.tasks.ChildTaskUpdateBody
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.core.utils.NetworkUtils
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.sync.BaseSyncManager
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.util.Result
import java.net.HttpURLConnection
import java.util.Date

internal suspend fun ExecutorsTaskViewModel.runStartTask(isProhibitionAction: Boolean) {
    if (isProhibitionAction) {
        _errorMessage.postValue(true.toEvent())
        return
    }
    tempComment?.let {
        saveComment(getAnalyticsAttributes(true))
    }
    val childTask = childTask.value
    // tempComment takes priority over the stored comment, so an unsaved edit is sent with the
    // start request.
    val comment = if (tempComment != null) tempComment else childTask?.comment
    val manualTask = taskInfo.value?.manualTask
    // If either task is missing, the start is aborted with an error and a full task sync is queued
    // to refresh local data.
    if (childTask == null || manualTask == null) {
        _showError.postValue(true.toEvent())
        SyncManager.enqueue(BaseSyncManager.SyncRequest.AllTasks)
        return
    }
    _startTaskResult.postValue(Result.Loading)

    val startDate = Date()
    val body = ChildTaskUpdateBody(
        childTaskId = childTask.serverId,
        version = childTask.version,
        comment = comment,
        startDate = DateUtil.convertDateToStringForBackend(
            startDate,
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ"
        ),
        startDateMillis = startDate.time
    )

    val submitResult = taskInteractor.startExecutableTask(
        serverId = childTaskId,
        body = body,
        parentId = manualTask.serverId
    )
    _startTaskResult.postValue(submitResult.first)
    val errorCode = submitResult.second
    if (errorCode != null && errorCode == HttpURLConnection.HTTP_CONFLICT) {
        _popBackStackToDialog.postValue(true.toEvent())
    } else if (!NetworkUtils.isNetworkAvailable(context) || submitResult.first is Result.Success) {
        isTaskStarted = true
        _taskStartedEvent.postValue(Unit.toEvent())
    }
}
