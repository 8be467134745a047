/*
 * Creates SaveReportChecklistRepository from the REST API client, AppSettings and the Android
 * Application, all resolved from the Koin scope, and ignores the parameters.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.repository.SaveReportChecklistRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * androidApplication() fails unless Koin was started with an Android context, so this definition
 * cannot be resolved in a container set up without one.
 */
internal object SaveReportChecklistRepositoryDefinition : Function2<Scope, ParametersHolder, SaveReportChecklistRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SaveReportChecklistRepository = SaveReportChecklistRepository(
        api = scope.get<IRestApi>(),
        appSettings = scope.get<AppSettings>(),
        application = scope.androidApplication(),
    )
}
