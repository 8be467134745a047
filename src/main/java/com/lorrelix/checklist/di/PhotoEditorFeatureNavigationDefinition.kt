/*
 * Koin factory that binds the PhotoEditorFeatureNavigation interface to the checklist module's
 * PhotoEditorFeatureNavigationImpl, building a fresh one on every invocation with nothing
 * injected.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.navigation.PhotoEditorFeatureNavigationImpl
import com.lorrelix.photoeditor.ui.PhotoEditorFeatureNavigation
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PhotoEditorFeatureNavigationDefinition : Function2<Scope, ParametersHolder, PhotoEditorFeatureNavigation> {
    override fun invoke(scope: Scope, params: ParametersHolder): PhotoEditorFeatureNavigation {
        return PhotoEditorFeatureNavigationImpl()
    }
}
