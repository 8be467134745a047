/*
 * Closes the child task's survey. A given signature is sent first and the score percent is
 * derived. The interactor then closes the survey with the task type (COMMON if unknown), and the
 * review prompt is flagged afterwards.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import android.graphics.Bitmap
import com.lorrelix.checklist.core.model.SurveyResultInfo
import com.lorrelix.checklist.core.net.model.TaskUpdateBody
import com.lorrelix.checklist.manualTasks.TaskTypeE

internal suspend fun ExecutorsTaskViewModel.submitSurvey(
    bitmap: Bitmap?,
    surveyResultInfo: SurveyResultInfo?,
    body: TaskUpdateBody
) {
    if (bitmap != null) {
        val isSent = sendSignature(bitmap)
        if (isSent) {
            // A sent signature refreshes body.version before body reaches closeSurvey.
            childTask.value?.let {
                body.version = taskInteractor.updateVersion(it.serverId)
            }
        }
    }

    val percent = surveyResultInfo?.let {
        // For example, 7 of 10 points gives 70, and no result gives 0.
        it.earnedPoints.toFloat() / it.maxPoints * 100
    } ?: 0f

    taskInteractor.closeSurvey(
        childTaskId,
        parentTaskId,
        body,
        surveyResultInfo?.earnedPoints,
        surveyResultInfo?.maxPoints,
        percent,
        taskInfo.value?.manualTask?.type ?: TaskTypeE.COMMON
    )

    inAppReviewRepository.setShowReview()
}
