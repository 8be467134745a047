/*
 * Loads quick survey templates and questions when either the survey module or the quick survey
 * module property is enabled, and otherwise does nothing. The load is timed and reported through
 * an analytics helper as a success or error event. Any failure is also logged, then rethrown so
 * the caller still sees it.
 */
package com.lorrelix.checklist.sync.synccontrollers.quicksurveys

import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.data.QuickSurveyRepo
import com.lorrelix.checklist.sync.synccontrollers.SyncController
import com.lorrelix.checklist.sync.utils.SyncAnalyticsHelper
import com.lorrelix.checklist.util.logger.SentryLog
import com.lorrelix.checklist.util.logger.log

class QuickSurveysTemplatesSyncController(
    private val quickSurveyRepo: QuickSurveyRepo,
    private val systemPropertyRepo: SystemPropertyRepo,
) : SyncController<Any> {
    override var isSyncRunning: Boolean = false

    override suspend fun syncModule(arg: Any?) {
        // A missing property counts as disabled.
        val surveysEnable = systemPropertyRepo.getBooleanProperty("modules.survey.enable") ?: false
        val quickSurveysEnable =
            systemPropertyRepo.getBooleanProperty("modules.quicksurvey.enable") ?: false

        if (surveysEnable || quickSurveysEnable) {
            val syncAnalyticsHelper =
                SyncAnalyticsHelper(Analytics.Event.quickSurveyLoadTemplatesWorker_sync_result)
            syncAnalyticsHelper.startStopwatch()
            // runCatching holds the failure so that timing and analytics finish before it
            // propagates.
            val error = runCatching { quickSurveyRepo.loadTemplatesAndQuestions() }.exceptionOrNull()
            syncAnalyticsHelper.stopStopwatch()
            if (error == null) {
                syncAnalyticsHelper.eventSuccess()
            } else {
                log(error, SentryLog.Message.QuickSurveysSyncLog)
                syncAnalyticsHelper.eventError(error)
            }
            syncAnalyticsHelper.sendLogs()
            // Rethrown only after sendLogs, so the result is reported first.
            error?.let { throw error }
        }
    }
}
