/*
 * Creates an InAppReviewViewModel that needs nothing from the scope or from the caller's
 * parameters.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.inappreview.InAppReviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InAppReviewViewModelDefinition : Function2<Scope, ParametersHolder, InAppReviewViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InAppReviewViewModel {
        // Each call returns a new instance.
        return InAppReviewViewModel()
    }
}
