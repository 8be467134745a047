/*
 * Models four mutually exclusive application cases as variants of one sealed type. Every variant
 * carries the same four values, so code can read them through the interface and needs to branch on
 * the concrete type only where the case matters.
 */
package com.lorrelix.checklist.ui.checklists.categoryQuestions.model

/**
 * Being sealed, a `when` expression over it can be exhaustive without an else branch, and adding a
 * variant makes every such expression fail to compile until it handles the new case.
 */
sealed interface ApplicationState {
    val questionAnswerId: Long
    val applicationId: Long
    val quickSurveyTemplate: List<SurveyTemplateQuestions>
    /**
     * This is the only nullable property, so callers must handle null in every variant.
     */
    val applicationInstanceId: String?

    data class NoCreatedApplications(
        override val questionAnswerId: Long,
        override val applicationId: Long,
        override val quickSurveyTemplate: List<SurveyTemplateQuestions>,
        override val applicationInstanceId: String?
    ) : ApplicationState

    data class AllApplicationsFinished(
        override val questionAnswerId: Long,
        override val applicationId: Long,
        override val quickSurveyTemplate: List<SurveyTemplateQuestions>,
        override val applicationInstanceId: String?
    ) : ApplicationState

    data class NoApplicationsNeeded(
        override val questionAnswerId: Long,
        override val applicationId: Long,
        override val quickSurveyTemplate: List<SurveyTemplateQuestions>,
        override val applicationInstanceId: String?
    ) : ApplicationState

    data class UnfinishedApplicationExists(
        override val questionAnswerId: Long,
        override val applicationId: Long,
        override val quickSurveyTemplate: List<SurveyTemplateQuestions>,
        override val applicationInstanceId: String?
    ) : ApplicationState
}
