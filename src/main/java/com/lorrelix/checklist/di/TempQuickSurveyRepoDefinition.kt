/*
 * Koin factory that builds a TempQuickSurveyRepo from AppSettings, WrsDB, IRestApi and
 * FormsInstanceDao, all resolved from the calling scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.tasks.FormsInstanceDao
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.data.TempQuickSurveyRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object TempQuickSurveyRepoDefinition : Function2<Scope, ParametersHolder, TempQuickSurveyRepo> {
    override fun invoke(scope: Scope, params: ParametersHolder): TempQuickSurveyRepo {
        // Unlike QuickSurveyRepoDefinition, this passes no Application and puts the settings
        // first, so its argument order has to follow this constructor on its own.
        return TempQuickSurveyRepo(
            scope.get<AppSettings>(),
            scope.get<WrsDB>(),
            scope.get<IRestApi>(),
            scope.get<FormsInstanceDao>()
        )
    }
}
