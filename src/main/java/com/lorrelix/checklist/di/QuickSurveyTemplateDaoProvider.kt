/*
 * Resolves WrsDB from the Koin scope and hands back its quickSurveyTemplateDao for injection as
 * QuickSurveyTemplateDao.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.QuickSurveyTemplateDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object QuickSurveyTemplateDaoProvider : (Scope, ParametersHolder) -> QuickSurveyTemplateDao {
    override fun invoke(scope: Scope, params: ParametersHolder): QuickSurveyTemplateDao {
        val wrsDb: WrsDB = scope.get()
        return wrsDb.quickSurveyTemplateDao
    }
}
