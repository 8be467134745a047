package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.checklists.attachmentsGallery.InspectionQuestionAttachmentsViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object InspectionQuestionAttachmentsViewModelDefinition :
        Function2<Scope, ParametersHolder, InspectionQuestionAttachmentsViewModel> {
    /**
     * Takes three caller parameters in order: category id, inspection id, question uid. The
     * remaining dependencies come from the scope, and androidContext() needs Koin started with a
     * context.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): InspectionQuestionAttachmentsViewModel {
        return InspectionQuestionAttachmentsViewModel(
                categoryId = parametersHolder.component1(),
                inspectionId = parametersHolder.component2(),
                questionUid = parametersHolder.component3(),
                checklistSyncRepository = scope.get(),
                context = scope.androidContext(),
                remote = scope.get(),
                accountRepo = scope.get()
        )
    }
}
