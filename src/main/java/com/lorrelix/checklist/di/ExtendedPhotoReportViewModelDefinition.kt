package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.executor.ExtendedPhotoReportViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * parentTaskId is read from the first parameter and responseId from the second. Both are read by
 * position, so callers must keep this order.
 */
val ExtendedPhotoReportViewModelDefinition: Scope.(
    parametersHolder: ParametersHolder
) -> ExtendedPhotoReportViewModel = { parametersHolder ->
    ExtendedPhotoReportViewModel(
        parentTaskId = parametersHolder.component1(),
        responseId = parametersHolder.component2(),
        taskRepo = get(),
        taskCategoryRepo = get(),
        attachmentsDao = get(),
        applicationContext = androidApplication(),
    )
}
