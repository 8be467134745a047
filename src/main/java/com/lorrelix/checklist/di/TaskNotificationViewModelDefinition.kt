/*
 * Koin factory for TaskNotificationViewModel that combines a list passed by the caller with a
 * TaskNotificationRepo from the scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.repository.TaskNotificationRepo
import com.lorrelix.checklist.ui.taskNotification.TaskNotificationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TaskNotificationViewModelDefinition : Function2<Scope, ParametersHolder, TaskNotificationViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): TaskNotificationViewModel {
        return TaskNotificationViewModel(
            params.elementAt(0, List::class),
            scope.get<TaskNotificationRepo>()
        )
    }
}
