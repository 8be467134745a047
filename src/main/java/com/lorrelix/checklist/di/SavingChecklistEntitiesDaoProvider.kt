/*
 * Provides SavingChecklistEntitiesDao by looking up WrsDB in the given Koin scope and returning
 * the DAO property it exposes.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.SavingChecklistEntitiesDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SavingChecklistEntitiesDaoProvider : (Scope, ParametersHolder) -> SavingChecklistEntitiesDao {
    override fun invoke(scope: Scope, params: ParametersHolder): SavingChecklistEntitiesDao {
        val wrsDb: WrsDB = scope.get()
        return wrsDb.savingChecklistEntitiesDao
    }
}
