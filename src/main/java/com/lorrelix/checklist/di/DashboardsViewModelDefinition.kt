/*
 * Koin factory for the dashboards view model; it reads no caller parameters and resolves only the
 * DAO from the scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.webViews.DashboardsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DashboardsViewModelDefinition : Function2<Scope, ParametersHolder, DashboardsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder) = DashboardsViewModel(
        diskUrlsDao = scope.get()
    )
}
