/*
 * Creates a ClaimViewModel whose only dependency, a SystemPropertyRepo, comes from the Koin scope;
 * any passed parameters are ignored.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.ClaimViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object ClaimViewModelDefinition : Function2<Scope, ParametersHolder, ClaimViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ClaimViewModel {
        // The explicit type argument fixes which binding is resolved.
        return ClaimViewModel(scope.get<SystemPropertyRepo>())
    }
}
