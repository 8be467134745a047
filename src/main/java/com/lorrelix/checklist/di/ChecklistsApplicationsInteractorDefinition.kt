/*
 * Constructs a ChecklistsApplicationsInteractor from ten dependencies, each looked up by type in
 * the Koin scope passed to invoke. They are DAOs for applications, checklists, questions, forms
 * and form instances, plus the temp quick survey, checklist sync and task repositories and the
 * WrsDB itself. Nothing is cached here, so every call resolves them again, and whether the same
 * instances come back depends on how those types are registered.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.applications.ui.checklists.interactor.ChecklistsApplicationsInteractor
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.ApplicationChecklistFormsDao
import com.lorrelix.checklist.core.data.dao.ApplicationChecklistsFormsCommonDao
import com.lorrelix.checklist.core.data.dao.ApplicationsDao
import com.lorrelix.checklist.core.data.dao.ChecklistsDao
import com.lorrelix.checklist.core.data.dao.QuestionDao
import com.lorrelix.checklist.core.data.dao.tasks.FormsInstanceDao
import com.lorrelix.checklist.data.TempQuickSurveyRepo
import com.lorrelix.checklist.repository.task.TaskRepo
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Exposes the construction as a Function2 of Scope and ParametersHolder, so it fits Koin's
 * definition signature.
 */
internal object ChecklistsApplicationsInteractorDefinition : Lambda<ChecklistsApplicationsInteractor>(2), Function2<Scope, ParametersHolder, ChecklistsApplicationsInteractor> {
    /**
     * Named arguments are evaluated in the order written, so a missing ApplicationsDao definition
     * fails before any later lookup runs.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ChecklistsApplicationsInteractor =
        ChecklistsApplicationsInteractor(
            applicationsDao = scope.get<ApplicationsDao>(),
            checklistDao = scope.get<ChecklistsDao>(),
            checklistQuestionDao = scope.get<QuestionDao>(),
            applicationChecklistsFormsCommon = scope.get<ApplicationChecklistsFormsCommonDao>(),
            tempQuickSurveyRepo = scope.get<TempQuickSurveyRepo>(),
            checklistSyncRepo = scope.get<IChecklistSyncRepository>(),
            taskRepo = scope.get<TaskRepo>(),
            formsSubtaskDao = scope.get<FormsInstanceDao>(),
            applicationChecklistFormsDao = scope.get<ApplicationChecklistFormsDao>(),
            db = scope.get<WrsDB>(),
        )
}
