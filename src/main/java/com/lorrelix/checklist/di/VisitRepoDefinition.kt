/*
 * Builds a VisitRepo for Koin from the Android Application plus api, db and appSettings resolved
 * by type.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.data.VisitRepo

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VisitRepoDefinition : Function2<Scope, ParametersHolder, VisitRepo> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): VisitRepo {
        // androidApplication() needs the context given to Koin to be an Application, not just any
        // Context.
        return VisitRepo(
            context = scope.androidApplication(),
            api = scope.get(),
            db = scope.get(),
            appSettings = scope.get()
        )
    }
}
