package com.lorrelix.checklist.sync.synccontrollers.checklists.api.model

/**
 * Body of getApplicationInstanceWithSurveys: one object, not a list.
 */
data class ApplicationWithSurveysResponse(
    val applicationId: Long, //"id опросника"
    val applicationInstanceId: String, //"id экземпляра опросника"
    val instances: List<QuickSurveyResponseDto>, //"экземпляры опросников"
)
