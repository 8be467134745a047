/*
 * Koin factory that builds a QuickSurveyRepo from the Application instance plus the WrsDB,
 * IRestApi and AppSettings instances resolved from the calling scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.data.QuickSurveyRepo
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QuickSurveyRepoDefinition : Function2<Scope, ParametersHolder, QuickSurveyRepo> {
    override fun invoke(scope: Scope, params: ParametersHolder): QuickSurveyRepo {
        // androidApplication() needs Koin to have been started with an Application; otherwise it
        // throws before the remaining dependencies are fetched.
        return QuickSurveyRepo(
            scope.androidApplication(),
            scope.get<WrsDB>(),
            scope.get<IRestApi>(),
            scope.get<AppSettings>()
        )
    }
}
