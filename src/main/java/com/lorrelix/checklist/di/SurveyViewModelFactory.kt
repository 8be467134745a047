/*
 * Builds the survey view model by unpacking a single Args object passed by the caller into
 * separate constructor arguments, with the application and four more dependencies taken from the
 * Koin scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.survey.SurveyViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin definition creating [SurveyViewModel] from the passed [SurveyViewModel.Args].
 */
internal object SurveyViewModelFactory :
    Function2<Scope, ParametersHolder, SurveyViewModel> {

    override fun invoke(scope: Scope, args: ParametersHolder): SurveyViewModel {
        // The explicit type tells component1() which class to request for the first parameter.
        val surveyArgs: SurveyViewModel.Args = args.component1()
        // Args fields are spread in constructor order between the scope lookups, so a field added
        // to Args reaches the view model only if it is also passed here.
        return SurveyViewModel(
            scope.androidApplication(),
            scope.get(),
            scope.get(),
            surveyArgs.isSurveyActive,
            surveyArgs.formInstanceId,
            surveyArgs.childTaskId,
            surveyArgs.parentManualTaskId,
            surveyArgs.position,
            surveyArgs.userRole,
            surveyArgs.isSignatureRequired,
            scope.get(),
            scope.get()
        )
    }

}
