package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.authorsTask.AuthorsTaskViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The caller passes parametersOf(childTaskId, parentTaskId) in that order (-1 where there is none).
 */
val AuthorsTaskViewModelDefinition: Scope.(
    parametersHolder: ParametersHolder
) -> AuthorsTaskViewModel = { parametersHolder ->
    AuthorsTaskViewModel(
        parentTaskId = parametersHolder.component2(),
        childTaskId = parametersHolder.component1(),
        context = androidApplication(),
        taskRepo = get(),
        taskInteractor = get(),
        taskAttachmentsRepo = get(),
        taskChildFilterInteractor = get(),
        systemPropertyRepo = get(),
        tenantPropertyRepo = get(),
        observeMessageCounters = get(),
        getChatIdByResponseId = get(),
        taskDb = get(),
        executorsTaskDao = get(),
        api = get(),
        catalogRepo = get(),
        repo = get(),
        db = get(),
        localizationManager = get(),
    )
}
