/*
 * Koin definition that returns a new SelectTemplateViewModel through its no-argument constructor,
 * using neither the scope nor the caller's parameters.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.plan.selectTemplate.SelectTemplateViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelectTemplateViewModelDefinition :
        Function2<Scope, ParametersHolder, SelectTemplateViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): SelectTemplateViewModel {
        return SelectTemplateViewModel()
    }
}
