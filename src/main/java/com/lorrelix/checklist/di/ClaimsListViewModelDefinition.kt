package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.ClaimsListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object ClaimsListViewModelDefinition : Function2<Scope, ParametersHolder, ClaimsListViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): ClaimsListViewModel {
        // The expected order is task id, onlySynced flag, then claim id. Indices 0 and 2 are both
        // Long, so a caller that swaps them goes unnoticed.
        val taskId: Long = holder.elementAt(0, Long::class)
        val onlySynced: Boolean = holder.elementAt(1, Boolean::class)
        val claimId: Long = holder.elementAt(2, Long::class)

        return ClaimsListViewModel(
            taskId = taskId,
            onlySynced = onlySynced,
            claimId = claimId,
            taskRepo = scope.get(),
            taskAttachmentsRepo = scope.get(),
            extendedFilterInteractor = scope.get(),
            taskCategoryRepository = scope.get(),
            restApi = scope.get()
        )
    }
}
