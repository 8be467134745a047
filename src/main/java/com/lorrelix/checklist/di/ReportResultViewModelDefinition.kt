/*
 * Creates a ReportResultViewModel whose repository comes from the scope and whose
 * ReportResultParams is the only caller parameter.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.model.ReportResultParams
import com.lorrelix.checklist.ui.reportResult.ReportResultViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReportResultViewModelDefinition: Function2<Scope, ParametersHolder, ReportResultViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReportResultViewModel {
        // ReportResultParams must be the first element the caller passes.
        return ReportResultViewModel(
            repository = scope.get(),
            reportResultParams = parameters.elementAt(0, ReportResultParams::class)
        )
    }
}
