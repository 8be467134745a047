/*
 * Creates a SelectStoreInteractor for Koin whose only dependency is an OrgstructRepo resolved from
 * the calling scope. ChooseShopInteractorsFactory in turn resolves this type.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.data.OrgstructRepo
import com.lorrelix.checklist.ui.chooseShop.SelectStoreInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelectStoreInteractorFactory : Function2<Scope, ParametersHolder, SelectStoreInteractor> {
    override fun invoke(
        scope: Scope,
        parameterSet: ParametersHolder
    ): SelectStoreInteractor {
        return SelectStoreInteractor(
            scope.get<OrgstructRepo>()
        )
    }
}
