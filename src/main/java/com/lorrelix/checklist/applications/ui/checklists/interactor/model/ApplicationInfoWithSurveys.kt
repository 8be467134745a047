/*
 * Carries one application's form-template data, which may be null, with its surveys, a
 * checklist-finished flag, optional minimum and maximum instance counts and two optional boolean
 * flags.
 */
package com.lorrelix.checklist.applications.ui.checklists.interactor.model

import com.lorrelix.checklist.core.model.ApplicationWithFormTemplates
import com.lorrelix.checklist.core.model.TempQuickSurvey

data class ApplicationInfoWithSurveys(
    val applicationWithFormTemplates: ApplicationWithFormTemplates?,
    val surveys: List<TempQuickSurvey>,
    val isChecklistFinished: Boolean,
    val minInstanceCount: Long?,
    val maxInstanceCount: Long?,
    val allowAddManually: Boolean?,
    val isLinkedCatalogsNotNull: Boolean?
)
