package com.lorrelix.checklist.core.model

/**
 * Модель для инспекционных заявок
 */
data class InspectionApplications(
    val applicationFormTemplate: ApplicationFormTemplate?,
    val quickSurveyTemplate: QuickSurveyTemplate?,
    val applicationChecklistsForms: List<ApplicationChecklistsForms>,
    val applicationChecklistsFormsCommon: List<ApplicationChecklistsFormsCommon>
)
