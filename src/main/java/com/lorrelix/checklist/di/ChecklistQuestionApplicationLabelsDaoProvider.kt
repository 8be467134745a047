/*
 * Lets Koin inject ChecklistQuestionApplicationLabelsDao by resolving WrsDB in the supplied scope
 * and returning that database's DAO property.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.ChecklistQuestionApplicationLabelsDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The function-type supertype continues on the next line, and invoke is its single override.
 */
internal object ChecklistQuestionApplicationLabelsDaoProvider :
    (Scope, ParametersHolder) -> ChecklistQuestionApplicationLabelsDao {
    override fun invoke(scope: Scope, params: ParametersHolder): ChecklistQuestionApplicationLabelsDao {
        val wrsDb: WrsDB = scope.get()
        return wrsDb.checklistQuestionApplicationLabelsDao
    }
}
