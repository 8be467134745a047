package com.lorrelix.checklist.ui.survey

/**
 * Used to check if form is survey or quick survey
 */
enum class SurveyType {
    /**
     * SURVEY reads conditions from the instance, QUICK_SURVEY from its template.
     */
    SURVEY, QUICK_SURVEY
}
