package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.checklists.hints.HintViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HintViewModelDefinition : Function2<Scope, ParametersHolder, HintViewModel> {
    /**
     * Expects two caller parameters in order: checklist id, then question id. The DAO and hint
     * repository come from the scope.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): HintViewModel {
        return HintViewModel(
                checklistId = parametersHolder.component1(),
                questionId = parametersHolder.component2(),
                questionDao = scope.get(),
                photoHintRepo = scope.get()
        )
    }
}
