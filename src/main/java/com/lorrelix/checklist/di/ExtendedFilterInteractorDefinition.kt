/*
 * Builds an ExtendedFilterInteractor for Koin with no dependencies; neither the scope nor the
 * parameters are read, so each call returns a fresh instance.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.claims.filter.ExtendedFilterInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExtendedFilterInteractorDefinition : Function2<Scope, ParametersHolder, ExtendedFilterInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ExtendedFilterInteractor {
        return ExtendedFilterInteractor()
    }
}
