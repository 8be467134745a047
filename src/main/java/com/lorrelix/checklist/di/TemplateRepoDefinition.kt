/*
 * Returns the TemplateRepo value itself on every call, so Koin hands out that single shared
 * object.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.data.TemplateRepo
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TemplateRepoDefinition :
    Function2<Scope, ParametersHolder, TemplateRepo> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TemplateRepo = TemplateRepo
}
