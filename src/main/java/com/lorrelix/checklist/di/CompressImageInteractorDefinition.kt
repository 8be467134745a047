/*
 * Produces a CompressImageInteractor from the SystemPropertyRepo in scope and the Android Context
 * registered with Koin.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.utils.attachment.CompressImageInteractor
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CompressImageInteractorDefinition : Lambda<CompressImageInteractor>(2), Function2<Scope, ParametersHolder, CompressImageInteractor> {
    /**
     * scope.androidContext() throws unless Koin was started with an Android context, so this
     * definition only works after that setup.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CompressImageInteractor =
        CompressImageInteractor(
            systemPropertyRepo = scope.get<SystemPropertyRepo>(),
            applicationContext = scope.androidContext(),
        )
}
