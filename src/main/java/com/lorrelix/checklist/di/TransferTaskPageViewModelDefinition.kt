package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.transferPage.TransferTaskPageViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Same order as the authors definition: id first, responseId second. A lookup fails if the
 * caller passes fewer parameters.
 */
val TransferTaskPageViewModelDefinition: Scope.(
    parametersHolder: ParametersHolder
) -> TransferTaskPageViewModel = { parametersHolder ->
    TransferTaskPageViewModel(
        context = androidApplication(),
        taskRepo = get(),
        surveyRepo = get(),
        compressionImageInteractor = get(),
        surveySavingProgressHelper = get(),
        tenantPropertyRepo = get(),
        singleTaskMessageCounterLoader = get(),
        id = parametersHolder.component1(),
        responseId = parametersHolder.component2(),
    )
}
