/*
 * Koin factory that bundles four interactors into one CanbanTasksPageInteractors holder: a task
 * filter, a page-task observer and two chat-id lookups, all resolved from the scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.comment.usecase.chat.GetChatIdByResponseIdInteractor
import com.lorrelix.checklist.comment.usecase.chat.GetSingleChatIdOrNullByTaskIdInteractor
import com.lorrelix.checklist.ui.tasks.canbanTasks.canbanTasksPage.CanbanTasksPageInteractors
import com.lorrelix.checklist.ui.tasks.canbanTasks.canbanTasksPage.ObserveCanbanPageTasksInteractor
import com.lorrelix.checklist.ui.tasks.canbanTasks.filter.TaskFilterInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CanbanTasksPageInteractorsDefinition : Function2<Scope, ParametersHolder, CanbanTasksPageInteractors> {
    override fun invoke(scope: Scope, params: ParametersHolder): CanbanTasksPageInteractors {
        // Each dependency is resolved by type only when this runs, so a missing definition for any
        // of the four shows up here as a Koin resolution error; the order follows the holder's
        // constructor.
        return CanbanTasksPageInteractors(
            scope.get<TaskFilterInteractor>(),
            scope.get<ObserveCanbanPageTasksInteractor>(),
            scope.get<GetChatIdByResponseIdInteractor>(),
            scope.get<GetSingleChatIdOrNullByTaskIdInteractor>()
        )
    }
}
