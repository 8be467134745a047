/*
 * Creates a MyDiskViewModel whose single dependency, the DiskUrlsDao, is inferred from the
 * constructor and resolved from the Koin scope; parameters are ignored.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.shop.MyDiskViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object MyDiskViewModelDefinition : Function2<Scope, ParametersHolder, MyDiskViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MyDiskViewModel {
        return MyDiskViewModel(diskUrlsDao = scope.get())
    }
}
