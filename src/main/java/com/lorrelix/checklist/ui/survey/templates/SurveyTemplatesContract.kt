/*
 * Separates the template screen's view model, which receives the user's actions, from the
 * interactor, whose suspend calls load the categories and the templates of one category.
 */
package com.lorrelix.checklist.ui.survey.templates

import com.lorrelix.checklist.core.net.model.Survey

interface SurveyTemplatesContract {

    interface ViewModel {

        fun selectCategory(category: Survey.Category)

        fun search(text: String)

        fun openSelectCategoryDialog()

        fun sendDataToTargetFragment(template: Survey.Template)
    }

    interface Interactor {

        suspend fun getSurveyTemplateCategories(): List<Survey.Category>

        suspend fun getSurveyTemplates(categoryId: String): List<Survey.Template>
    }
}
