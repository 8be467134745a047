/*
 * Builds the add-application view model for Koin. The caller's info object is read from the
 * parameters, its subtype picks the concrete view model, and every other dependency comes from the
 * scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.applications.ui.AddApplicationInfo
import com.lorrelix.checklist.applications.ui.AddApplicationViewModel
import com.lorrelix.checklist.applications.ui.checklists.ChecklistsApplicationsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddApplicationViewModelDefinition : Function2<Scope, ParametersHolder, AddApplicationViewModel<AddApplicationInfo>> {
    /**
     * The cast below, from a concrete view model to the generic base type, is unchecked at
     * runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ): AddApplicationViewModel<AddApplicationInfo> {
        val info = holder.component1<AddApplicationInfo>()
        // This when is the returned value, so it must stay exhaustive: each new info subtype needs
        // its own branch.
        return when (info) {
            is AddApplicationInfo.ChecklistAppInfo -> ChecklistsApplicationsViewModel(
                info = info,
                interactor = scope.get(),
                formsInstance = scope.get(),
                tempQuickSurveyRepo = scope.get(),
                catalogRepo = scope.get(),
                applicationsDao = scope.get(),
                tempQuickSurveyDao = scope.get(),
                db = scope.get()
            ) as AddApplicationViewModel<AddApplicationInfo>
        }
    }
}
