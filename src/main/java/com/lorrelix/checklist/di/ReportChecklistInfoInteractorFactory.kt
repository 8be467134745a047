/*
 * Constructs a ReportChecklistInfoInteractor for Koin from AppSettings, IRestApi and WrsDB, each
 * resolved from the calling scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.ui.reportChecklistInfo.ReportChecklistInfoInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReportChecklistInfoInteractorFactory :
    Function2<Scope, ParametersHolder, ReportChecklistInfoInteractor> {
    override fun invoke(
        scope: Scope,
        parameterSet: ParametersHolder
    ): ReportChecklistInfoInteractor {
        // The arguments go in constructor order. A missing binding for any of the three makes
        // scope.get throw before the interactor exists.
        return ReportChecklistInfoInteractor(
            scope.get<AppSettings>(),
            scope.get<IRestApi>(),
            scope.get<WrsDB>()
        )
    }
}
