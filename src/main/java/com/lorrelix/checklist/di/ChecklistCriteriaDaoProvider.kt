/*
 * Exposes checklistCriteriaDao for injection: each call resolves WrsDB from the scope and reads
 * the DAO from it.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.ChecklistCriteriaDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChecklistCriteriaDaoProvider : (Scope, ParametersHolder) -> ChecklistCriteriaDao {
    override fun invoke(scope: Scope, params: ParametersHolder): ChecklistCriteriaDao {
        val wrsDb: WrsDB = scope.get()
        return wrsDb.checklistCriteriaDao
    }
}
