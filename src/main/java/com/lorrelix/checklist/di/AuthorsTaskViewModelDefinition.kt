package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.authorsTask.AuthorsTaskViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The caller must pass parametersOf(parentId, parameterId) in that order. parentId is read from
 * the first position and parameterId from the second. Swapping them still compiles if the types
 * match, but it mixes up the two ids.
 */
val AuthorsTaskViewModelDefinition: Scope.(
    parametersHolder: ParametersHolder
) -> AuthorsTaskViewModel = { parametersHolder ->
    AuthorsTaskViewModel(
        parameterId = parametersHolder.component2(),
        parentId = parametersHolder.component1(),
        app = androidApplication(),
        taskRepository = get(),
        taskInteractor = get(),
        taskAttachmentsRepo = get(),
        taskChildFilterInteractor = get(),
        systemPropertyRepo = get(),
        tenantPropertyRepo = get(),
        observeMessageCountersByIdsOfTasksInteractor = get(),
        getChatIdByResponseIdInteractor = get(),
        taskDbHolder = get(),
        executorsTaskDao = get(),
        restApi = get(),
        catalogRepository = get(),
        checklistSyncRepository = get(),
        wrsDB = get(),
        localizationManager = get(),
    )
}
