/*
 * Koin factory for QuickSurveyViewModel, which needs many DAOs and repositories resolved from the
 * scope plus the application context.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.quickSurvey.execute.InfoQuickSurvey
import com.lorrelix.checklist.ui.quickSurvey.execute.QuickSurveyViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object QuickSurveyViewModelDefinition : (Scope, ParametersHolder) -> QuickSurveyViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): QuickSurveyViewModel {
        // The only injection parameter is an InfoQuickSurvey at index 0. Its place among the named
        // arguments below does not matter, because elementAt reads by index. androidApplication()
        // needs Koin started with an Android context.
        return QuickSurveyViewModel(
            shopAllDao = scope.get(),
            context = scope.androidApplication(),
            tempQuickSurveyRepo = scope.get(),
            accountDao = scope.get(),
            inAppReviewRepository = scope.get(),
            applicationsDao = scope.get(),
            catalogRepo = scope.get(),
            info = parameters.elementAt(0, InfoQuickSurvey::class),
            formsSubtaskDao = scope.get(),
            applicationChecklistFormsDao = scope.get(),
            applicationChecklistsFormsCommonDao = scope.get(),
            systemPropertyRepo = scope.get(),
            dtoRepo = scope.get(),
        )
    }
}
