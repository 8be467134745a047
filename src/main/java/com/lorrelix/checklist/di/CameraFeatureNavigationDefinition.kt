/*
 * Koin factory that supplies CameraFeatureNavigation as a new CameraFeatureNavigationImpl on each
 * invocation, using nothing from the scope or the caller's parameters.
 */
package com.lorrelix.checklist.di

import com.lorrelix.camera.CameraFeatureNavigation
import com.lorrelix.checklist.navigation.CameraFeatureNavigationImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CameraFeatureNavigationDefinition : Function2<Scope, ParametersHolder, CameraFeatureNavigation> {
    override fun invoke(scope: Scope, params: ParametersHolder): CameraFeatureNavigation {
        return CameraFeatureNavigationImpl()
    }
}
