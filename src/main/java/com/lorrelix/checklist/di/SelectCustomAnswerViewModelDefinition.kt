package com.lorrelix.checklist.di

import com.lorrelix.checklist.customAnswers.ui.SelectCustomAnswerViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The order of the three caller parameters is positional: checklist id, then category id, then
 * question id.
 */
internal object SelectCustomAnswerViewModelDefinition : Function2<Scope, ParametersHolder, SelectCustomAnswerViewModel> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ) = SelectCustomAnswerViewModel(
        context = scope.androidApplication(),
        checklistId = holder.component1(),
        categoryId = holder.component2(),
        questionId = holder.component3(),
        selectCustomAnswerRepo = scope.get(),
        checklistRepo = scope.get(),
        tempQuickSurveyRepo = scope.get(),
        appSettings = scope.get()
    )
}
