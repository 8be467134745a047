package com.lorrelix.checklist.di

import com.lorrelix.checklist.customAnswers.ui.SelectCustomAnswerViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The order of the three caller parameters is positional: inspection id, then question id, then
 * custom answer group id.
 */
internal object SelectCustomAnswerViewModelDefinition : Function2<Scope, ParametersHolder, SelectCustomAnswerViewModel> {
    override fun invoke(
        _this: Scope,
        holder: ParametersHolder
    ) = SelectCustomAnswerViewModel(
        context = _this.androidApplication(),
        inspectionId = holder.component1(),
        questionId = holder.component2(),
        customAnswerGroupId = holder.component3(),
        repo = _this.get(),
        checklistRepo = _this.get(),
        tempQRepo = _this.get(),
        appSettings = _this.get()
    )
}
