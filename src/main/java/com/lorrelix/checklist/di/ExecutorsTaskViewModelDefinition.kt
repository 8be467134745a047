package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.executorsTask.ExecutorsTaskViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The order differs from the authors and transfer definitions: the child task id comes first and
 * the parent task id second. Callers must build parametersOf in this order, since the ids are read by position, not
 * by name.
 */
val ExecutorsTaskViewModelDefinition: Scope.(
    parametersHolder: ParametersHolder
) -> ExecutorsTaskViewModel = { parametersHolder ->
    ExecutorsTaskViewModel(
        context = androidApplication(),
        childTaskId = parametersHolder.component1(),
        parentTaskId = parametersHolder.component2(),
        taskRepo = get(),
        taskInteractor = get(),
        taskAttachmentsRepo = get(),
        inAppReviewRepository = get(),
        systemPropertyRepo = get(),
        tenantPropertyRepo = get(),
        appSettings = get(),
        observeMessageCounterByResponseId = get(),
        getChatIdByResponseId = get(),
        taskPriorityDao = get(),
        formsSubtaskDao = get(),
        tempQuickSurveyRepo = get(),
        orgstructRepo = get(),
    )
}
