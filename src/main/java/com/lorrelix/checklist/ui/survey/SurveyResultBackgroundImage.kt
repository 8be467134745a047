/*
 * Maps each survey result background variant to its drawable resource id.
 */
package com.lorrelix.checklist.ui.survey

import com.lorrelix.checklist.R

enum class SurveyResultBackgroundImage(val image: Int) {
    ORDINARY(R.drawable.ic_survey_result_background_ordinary),
    SUCCESS(R.drawable.ic_survey_result_background_success)
}
