/*
 * Defines one-off signals from the add-application view model to its screen: hide progress, go
 * back, choose a template for an application id, or open a survey.
 */
package com.lorrelix.checklist.applications.ui

import com.lorrelix.checklist.ui.quickSurvey.execute.ApplicationTypeParcelable

sealed class AddApplicationScreenEvent {
    object ProgressBarGone : AddApplicationScreenEvent()
    object GoBack : AddApplicationScreenEvent()
    data class OpenChooseTemplateEvent(val appId: Long) : AddApplicationScreenEvent()
    /**
     * Unlike the data-class events, this is a plain class, so two instances with identical fields
     * are not equal.
     */
    class OpenSurveyEvent(
        val surveyId: String,
        val allowFillAnswers: Boolean,
        val applicationName: String,
        val applicationType: ApplicationTypeParcelable,
        val isPopBackStack: Boolean,
        val applicationInstanceId: String,
        val templateId: String,
        val responseId: Long,
        val applicationId: Long,
        val buttonName: String,
        val type: String,
        val isFinishSurvey: Boolean,
        val questionAnswerId: Long
    ) : AddApplicationScreenEvent()
}
