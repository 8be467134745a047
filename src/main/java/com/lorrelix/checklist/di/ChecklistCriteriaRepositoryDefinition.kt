/*
 * Koin definition that creates a ChecklistCriteriaRepository backed only by the
 * ChecklistCriteriaDao resolved from the scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.dao.ChecklistCriteriaDao
import com.lorrelix.checklist.data.ChecklistCriteriaRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChecklistCriteriaRepositoryDefinition : Function2<Scope, ParametersHolder, ChecklistCriteriaRepository> {
    /**
     * Parameters are unused, and scope.get throws if no ChecklistCriteriaDao definition is
     * reachable from this scope.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ChecklistCriteriaRepository = ChecklistCriteriaRepository(
        checklistCriteriaDao = scope.get<ChecklistCriteriaDao>(),
    )
}
