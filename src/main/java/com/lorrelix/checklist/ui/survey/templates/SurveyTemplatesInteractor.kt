/*
 * Implements the contract's interactor by passing both loads straight to ISurveyRepository,
 * returning its lists as they come and letting any exception reach the caller.
 */
package com.lorrelix.checklist.ui.survey.templates

import com.lorrelix.checklist.core.net.model.Survey
import com.lorrelix.checklist.repository.surveyRepository.ISurveyRepository

class SurveyTemplatesInteractor(
        private val repository: ISurveyRepository
) : SurveyTemplatesContract.Interactor {

    override suspend fun getSurveyTemplateCategories(): List<Survey.Category> {
        return repository.getCategories()
    }

    override suspend fun getSurveyTemplates(categoryId: String): List<Survey.Template> {
        return repository.getTemplates(categoryId)
    }
}
