/*
 * Creates a TemplateSync for Koin around a TemplateInteractor resolved from the scope. If no
 * TemplateInteractor definition exists, scope.get throws and nothing is built.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.net.TemplateSync
import com.lorrelix.checklist.repository.TemplateInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TemplateSyncDefinition : Function2<Scope, ParametersHolder, TemplateSync> {
    override fun invoke(
        scope: Scope,
        parameterSet: ParametersHolder,
    ): TemplateSync {
        return TemplateSync(scope.get<TemplateInteractor>())
    }

}
