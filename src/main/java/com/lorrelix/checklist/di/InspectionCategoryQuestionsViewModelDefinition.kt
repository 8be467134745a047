package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.checklists.categoryQuestions.InspectionCategoryQuestionsViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InspectionCategoryQuestionsViewModelDefinition : Function2<Scope, ParametersHolder, InspectionCategoryQuestionsViewModel> {
    /**
     * Caller parameters are read by position: category id, inspection id, then question uid, so
     * the caller must pass them in this order. The rest come from the scope, and the application
     * from Koin's Android context.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
            InspectionCategoryQuestionsViewModel(
                    app = scope.androidApplication(),
                    categoryId = parameters.component1(),
                    inspectionId = parameters.component2(),
                    questionUid = parameters.component3(),
                    interactor = scope.get(),
                    questionAttachmentsInteractor = scope.get(),
                    categoryDBInteractor = scope.get(),
                    remote = scope.get(),
                    checklistsDao = scope.get(),
                    systemPropertyRepo = scope.get(),
                    photoHintRepo = scope.get(),
                    questionDao = scope.get(),
                    appSettings = scope.get(),
                    appDao = scope.get())
}
