/*
 * Provides TempQuickSurveyDao by resolving WrsDB in the supplied Koin scope and returning its
 * tempQuickSurveyDao property.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.TempQuickSurveyDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TempQuickSurveyDaoProvider : (Scope, ParametersHolder) -> TempQuickSurveyDao {
    override fun invoke(scope: Scope, params: ParametersHolder): TempQuickSurveyDao {
        val wrsDb: WrsDB = scope.get()
        return wrsDb.tempQuickSurveyDao
    }
}
