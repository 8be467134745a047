/*
 * Registers the ReportRepository interface with Koin, backed by a ReportRepositoryImpl built from
 * the scope's API.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.repository.reportRepository.ReportRepository
import com.lorrelix.checklist.repository.reportRepository.ReportRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReportRepositoryDefinition :
    Function2<Scope, ParametersHolder, ReportRepository> {
    /**
     * Callers depend only on the interface type, so the implementation can be changed here alone.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReportRepository =
        ReportRepositoryImpl(
            api = scope.get()
        )
}
