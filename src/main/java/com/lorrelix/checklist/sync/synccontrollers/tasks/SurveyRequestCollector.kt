/*
 * Builds one instance request per survey id, splits the requests into batches of SURVEY_POOL_SIZE
 * and launches one download coroutine per batch in the given scope; collect returns after
 * launching, without waiting for the downloads.
 */
package com.lorrelix.checklist.sync.synccontrollers.tasks

import com.lorrelix.checklist.core.net.model.Survey
import com.lorrelix.checklist.repository.surveyRepository.model.SurveyIdWithTaskInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SurveyRequestCollector(
    private val surveyIdsWithTaskStates: List<SurveyIdWithTaskInfo>,
    private val helper: SurveySyncHelper
) {

    suspend fun collect(scope: CoroutineScope) {
        // Looks up each stored instance one by one; lastModified is null when none is stored
        // locally.
        surveyIdsWithTaskStates.map {
            with(helper) {
                Survey.InstanceRequest(
                    instanceId = it.formInstanceId,
                    lastModified = surveyRepository.getSurveyInstance(
                        formInstanceId = it.formInstanceId
                    )?.lastModified
                )
            }
        }.chunked(SurveySyncHelper.SURVEY_POOL_SIZE).forEach {
            // Example: 25 requests with a pool size of 10 launch three coroutines, for batches of
            // 10, 10 and 5.
            scope.launch {
                helper.downloadSurveys(requests = it)
            }
        }
    }

}
