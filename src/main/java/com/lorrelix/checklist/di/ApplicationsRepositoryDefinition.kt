/*
 * Builds an ApplicationsRepository for Koin by resolving its three dependencies from the calling
 * scope; the parameters holder is ignored.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.applications.api.ApplicationsApi
import com.lorrelix.checklist.applications.repo.ApplicationsRepository
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.dao.ApplicationsDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Arguments are passed by position, so their order must match the ApplicationsRepository
 * constructor: settings, then API, then DAO.
 */
internal object ApplicationsRepositoryDefinition : Function2<Scope, ParametersHolder, ApplicationsRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ApplicationsRepository = ApplicationsRepository(
        scope.get<AppSettings>(),
        scope.get<ApplicationsApi>(),
        scope.get<ApplicationsDao>(),
    )
}
