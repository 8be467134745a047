/*
 * Koin factory for ExtendedPhotoReportAuthorViewModel that combines one value supplied by the
 * caller with dependencies resolved from the scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.author.ExtendedPhotoReportAuthorViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExtendedPhotoReportAuthorViewModelDefinition :
    (Scope, ParametersHolder) -> ExtendedPhotoReportAuthorViewModel {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ExtendedPhotoReportAuthorViewModel {
        // taskId must be passed as a Long at injection-parameter index 0. Every other argument is
        // resolved from the scope by its constructor parameter type.
        return ExtendedPhotoReportAuthorViewModel(
            taskId = parameters.elementAt(0, Long::class),
            tenantPropertyRepo = scope.get(),
            observeMessageCounterByTaskId = scope.get(),
            getSingleChatIdOrNullByTaskId = scope.get(),
            taskRepo = scope.get(),
            api = scope.get(),
        )
    }
}
