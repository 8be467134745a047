/*
 * Koin definition producing an InspectionFillingRepository whose only dependency is the
 * CompleteChecklistEntitiesDao from the current scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.dao.CompleteChecklistEntitiesDao
import com.lorrelix.checklist.ui.checklists.repository.InspectionFillingRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InspectionFillingRepositoryDefinition : Function2<Scope, ParametersHolder, InspectionFillingRepository> {
    /**
     * The concrete class is both the declared and the returned type, so Koin binds it under
     * InspectionFillingRepository itself.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): InspectionFillingRepository = InspectionFillingRepository(
        completeChecklistEntitiesDao = scope.get<CompleteChecklistEntitiesDao>(),
    )
}
