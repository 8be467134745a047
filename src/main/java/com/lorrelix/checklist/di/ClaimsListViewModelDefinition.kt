package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.ClaimsListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object ClaimsListViewModelDefinition : Function2<Scope, ParametersHolder, ClaimsListViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ClaimsListViewModel {
        // The expected order is parent task id, isAuthor flag, then response id. Indices 0 and 2
        // are both Long, so a caller that swaps them goes unnoticed.
        val taskId: Long = holder.elementAt(0, Long::class)
        val isAuthor: Boolean = holder.elementAt(1, Boolean::class)
        val responseId: Long = holder.elementAt(2, Long::class)

        return ClaimsListViewModel(
            parentTaskId = taskId,
            isAuthor = isAuthor,
            responseId = responseId,
            taskRepository = scope.get(),
            taskAttachmentsRepo = scope.get(),
            extendedFiltersInteractor = scope.get(),
            taskCategoryRepo = scope.get(),
            api = scope.get()
        )
    }
}
