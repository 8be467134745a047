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
        _this: Scope,
        holder: ParametersHolder
    ) = SelectCustomAnswerViewModel(
        context = _this.androidApplication(),
        checklistId = holder.component1(),
        categoryId = holder.component2(),
        questionId = holder.component3(),
        selectCustomAnswerRepo = _this.get(),
        checklistRepo = _this.get(),
        tempQuickSurveyRepo = _this.get(),
        appSettings = _this.get()
    )
}
