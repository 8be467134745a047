package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.transferPage.TransferTaskPageViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Same order as the authors definition: parentId first, parameterId second. A lookup fails if the
 * caller passes fewer parameters.
 */
val TransferTaskPageViewModelDefinition: Scope.(
    parametersHolder: ParametersHolder
) -> TransferTaskPageViewModel = { parametersHolder ->
    TransferTaskPageViewModel(
        app = androidApplication(),
        taskRepo = get(),
        surveyRepo = get(),
        compressionInteractor = get(),
        savingProgressHelper = get(),
        tenantPropertyRepo = get(),
        messageCounterLoader = get(),
        parentId = parametersHolder.component1(),
        parameterId = parametersHolder.component2(),
    )
}
