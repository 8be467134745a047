/*
 * Builds a ReportChecklistInfoViewModel from the Android application context, an interactor
 * resolved from the scope, and a checklist id that the caller supplies.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.reportChecklistInfo.ReportChecklistInfoViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReportChecklistInfoViewModelDefinition : Function2<Scope, ParametersHolder, ReportChecklistInfoViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReportChecklistInfoViewModel {
        // The checklist id must be passed as a Long at index 0.
        return ReportChecklistInfoViewModel(
            context = scope.androidApplication(),
            interactor = scope.get(),
            checkListId = parameters.elementAt(0, Long::class)
        )
    }
}
