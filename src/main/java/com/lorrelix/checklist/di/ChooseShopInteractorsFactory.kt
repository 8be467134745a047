/*
 * Assembles a ChooseShopInteractors bundle for Koin from a SelectStoreInteractor and an
 * ObserveMessageCounterForAllInteractor, both resolved from the calling scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.comment.usecase.messagecounter.ObserveMessageCounterForAllInteractor
import com.lorrelix.checklist.ui.chooseShop.ChooseShopInteractors
import com.lorrelix.checklist.ui.chooseShop.SelectStoreInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ChooseShopInteractorsFactory :
    Function2<Scope, ParametersHolder, ChooseShopInteractors> {
    override fun invoke(
        scope: Scope,
        parameterSet: ParametersHolder
    ): ChooseShopInteractors {
        // The arguments follow the constructor order: the store selector first, then the message
        // counter.
        return ChooseShopInteractors(
            scope.get<SelectStoreInteractor>(),
            scope.get<ObserveMessageCounterForAllInteractor>()
        )
    }
}
