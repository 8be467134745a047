/*
 * Immutable holder of a quick survey's ids, application type and flags; unlike its enum field it
 * is not Parcelable, and equality compares all nine fields.
 */
package com.lorrelix.checklist.ui.quickSurvey.execute

data class InfoQuickSurvey(
        val tempQuickSurveyId: String,
        val isLocal: Boolean,
        val applicationType: ApplicationTypeParcelable,
        val applicationInstanceId: String,
        val templateId: String,
        val applicationId: Long,
        val type: String,
        val isFinishSurvey: Boolean,
        val questionAnswerId: Long)
