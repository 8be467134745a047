/*
 * Exposes the completeChecklistEntitiesDao property of the WrsDB resolved from the scope as its
 * own Koin definition, so consumers inject the DAO and not the whole database.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.CompleteChecklistEntitiesDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CompleteChecklistEntitiesDaoDefinition : Function2<Scope, ParametersHolder, CompleteChecklistEntitiesDao> {
    override fun invoke(
        scope: Scope,
        parameterSet: ParametersHolder,
    ): CompleteChecklistEntitiesDao {
        return scope.get<WrsDB>().completeChecklistEntitiesDao
    }
}
