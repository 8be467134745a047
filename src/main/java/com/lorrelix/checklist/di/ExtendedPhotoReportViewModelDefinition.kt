package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.executor.ExtendedPhotoReportViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * taskRepoId is read from the first parameter and taskId from the second. Both are read by
 * position, so callers must keep this order.
 */
val ExtendedPhotoReportViewModelDefinition: Scope.(
    parametersHolder: ParametersHolder
) -> ExtendedPhotoReportViewModel = { parametersHolder ->
    ExtendedPhotoReportViewModel(
        taskRepoId = parametersHolder.component1(),
        taskId = parametersHolder.component2(),
        taskRepo = get(),
        taskCategoryRepo = get(),
        childTaskAttachmentDao = get(),
        app = androidApplication(),
    )
}
