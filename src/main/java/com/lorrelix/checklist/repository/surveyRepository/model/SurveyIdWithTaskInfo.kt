/*
 * Holds a form instance id and whether its response is finished.
 */
package com.lorrelix.checklist.repository.surveyRepository.model

data class SurveyIdWithTaskInfo(
    val formInstanceId: String,
    val isResponseFinished: Boolean
)
