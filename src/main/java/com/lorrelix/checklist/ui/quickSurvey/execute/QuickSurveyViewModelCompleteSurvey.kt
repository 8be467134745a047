/*
 * Completes a temporary quick survey in a fixed order: it stores an optional signature, posts
 * Loading, finishes the survey through the repository, posts the outcome, then navigates onward.
 */
package com.lorrelix.checklist.ui.quickSurvey.execute

import android.graphics.Bitmap
import android.util.Log
import com.lorrelix.checklist.core.model.SurveyResultInfo
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.sync.BaseSyncManager
import com.lorrelix.checklist.sync.SyncManager
import com.lorrelix.checklist.util.Result

internal suspend fun QuickSurveyViewModel.finishSurvey(signature: Bitmap?, resultInfo: SurveyResultInfo?) {
    // Signature storage runs outside the try below, so a failure here leaves this function before
    // Loading is posted.
    if (signature != null) {
        tempQuickSurveyRepo.addSignatureToQuickSurvey(
            info.tempQuickSurveyId,
            writeSignatureToFile(signature).path
        )
    }

    _finishQuickSurveyEvent.postValue(Event(Result.Loading))
    // Any Throwable from finishing is logged and turned into Result.Error instead of propagating.
    val result: Result<Unit> = try {
        tempQuickSurveyRepo.finishQuickSurvey(
            info.tempQuickSurveyId,
            info.applicationType.toAppType(),
            resultInfo?.maxPoints,
            resultInfo?.earnedPoints,
            info.applicationInstanceId,
            info.templateId,
            info.applicationId,
            info.questionAnswerId,
        )
        Result.Success(Unit)
    } catch (e: Throwable) {
        Log.e("Error", e.toString())
        Result.Error(e)
    }
    // Mark that the user may be asked to rate the app
    if (result is Result.Success) {
        inAppReviewRepository.setShowReview()
    }
    // After finish quick survey completes
    _finishQuickSurveyEvent.postValue(Event(result))

    // Navigation runs for both Success and Error: with result info the user goes to the result
    // screen, otherwise back.
    if (resultInfo != null) {
        _goToSurveyResultInfo.postValue(resultInfo.toEvent())
    } else {
        _goBackEvent.postValue(Unit.toEvent())
        // Quick survey sync is queued only on the back path and only for the QUICK_SURVEY type.
        if (info.applicationType == ApplicationTypeParcelable.QUICK_SURVEY) {
            SyncManager.enqueue(BaseSyncManager.SyncRequest.QuickSurveys)
        }
    }
}
