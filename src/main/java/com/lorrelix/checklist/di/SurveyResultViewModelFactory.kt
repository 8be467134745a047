package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.survey.SurveyResultViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating [SurveyResultViewModel]; parameters are survey type, two ints and a string.
 */
internal object SurveyResultViewModelFactory :
    Function2<Scope, ParametersHolder, SurveyResultViewModel> {

    /**
     * The first four arguments come from call parameters by position; swapping the two ints in the
     * caller resolves without error.
     */
    override fun invoke(scope: Scope, args: ParametersHolder) = SurveyResultViewModel(
        args.component1(),
        args.component2(),
        args.component3(),
        args.component4(),
        scope.get(),
        scope.get(),
        scope.get()
    )

}
