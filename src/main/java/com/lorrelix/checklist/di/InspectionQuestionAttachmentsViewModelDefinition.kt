package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.checklists.attachmentsGallery.InspectionQuestionAttachmentsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InspectionQuestionAttachmentsViewModelDefinition :
        Function2<Scope, ParametersHolder, InspectionQuestionAttachmentsViewModel> {
    /**
     * Takes three caller parameters in order: inspection id, category id, question id. The
     * remaining dependencies come from the scope, and androidContext() needs Koin started with a
     * context.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InspectionQuestionAttachmentsViewModel {
        return InspectionQuestionAttachmentsViewModel(
                inspectionId = parametersHolder.component1(),
                categoryId = parametersHolder.component2(),
                questionId = parametersHolder.component3(),
                checklistRepo = scope.get(),
                context = scope.androidContext(),
                api = scope.get(),
                accountRepo = scope.get()
        )
    }
}
