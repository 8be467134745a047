/*
 * Creates a SaveReportChecklistViewModel for the checklist id passed as the first parameter,
 * resolving two more dependencies from the Koin scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.saveReportChecklist.SaveReportChecklistViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object SaveReportChecklistViewModelDefinition : Function2<Scope, ParametersHolder, SaveReportChecklistViewModel> {
    override fun invoke(scope: Scope, holder: ParametersHolder): SaveReportChecklistViewModel {
        // Fails if no Long sits at index 0.
        val checklistId: Long = holder.elementAt(0, Long::class)
        return SaveReportChecklistViewModel(checklistId, scope.get(), scope.get())
    }
}
