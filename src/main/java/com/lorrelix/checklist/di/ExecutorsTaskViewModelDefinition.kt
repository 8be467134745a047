package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.executorsTask.ExecutorsTaskViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The order differs from the authors and transfer definitions: taskId comes first and parentId
 * second. Callers must build parametersOf in this order, since the ids are read by position, not
 * by name.
 */
val ExecutorsTaskViewModelDefinition: Scope.(
    parametersHolder: ParametersHolder
) -> ExecutorsTaskViewModel = { parametersHolder ->
    ExecutorsTaskViewModel(
        app = androidApplication(),
        taskId = parametersHolder.component1(),
        parentId = parametersHolder.component2(),
        taskRepository = get(),
        taskInteractor = get(),
        taskAttachmentsRepo = get(),
        inAppReviewRepository = get(),
        systemPropertyRepo = get(),
        tenantPropertyRepo = get(),
        appSettings = get(),
        observeMessageCounterByResponseId = get(),
        getChatIdByResponseIdInteractor = get(),
        taskPriorityDao = get(),
        formsInstanceDao = get(),
        tempQuickSurveyRepo = get(),
        orgstructRepository = get(),
    )
}
