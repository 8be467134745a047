/*
 * Koin definition for ShopChooserInteractor that takes nothing from the scope and calls the
 * no-argument constructor, so each invocation yields a new object.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.reportShopChooser.ShopChooserInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShopChooserInteractorFactory :
    Function2<Scope, ParametersHolder, ShopChooserInteractor> {
    override fun invoke(
        scope: Scope,
        parameterSet: ParametersHolder
    ): ShopChooserInteractor {
        return ShopChooserInteractor()
    }
}
