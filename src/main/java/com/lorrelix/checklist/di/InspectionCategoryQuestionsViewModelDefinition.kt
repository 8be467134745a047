package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.checklists.categoryQuestions.InspectionCategoryQuestionsViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InspectionCategoryQuestionsViewModelDefinition : Function2<Scope, ParametersHolder, InspectionCategoryQuestionsViewModel> {
    /**
     * Caller parameters are read by position: checklist id, category id, then the question to focus on, so
     * the caller must pass them in this order. The rest come from the scope, and the application
     * from Koin's Android context.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
            InspectionCategoryQuestionsViewModel(
                    context = scope.androidApplication(),
                    checklistId = parameters.component1(),
                    categoryId = parameters.component2(),
                    questionToFocusOn = parameters.component3(),
                    interactor = scope.get(),
                    attachmentInteractor = scope.get(),
                    inspectionFinishInteractor = scope.get(),
                    api = scope.get(),
                    checklistDao = scope.get(),
                    systemPropertyRepo = scope.get(),
                    photoHintRepo = scope.get(),
                    questionDao = scope.get(),
                    appSetting = scope.get(),
                    applicationsDao = scope.get())
}
