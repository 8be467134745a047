/*
 * Creates an OtherViewModel from the system property, account and tenant property repositories and
 * the DiskUrlsDao, all resolved from the Koin scope without reading parameters.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.dao.DiskUrlsDao
import com.lorrelix.checklist.core.data.repository.AccountRepo
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.ui.other.OtherViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object OtherViewModelDefinition : Function2<Scope, ParametersHolder, OtherViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OtherViewModel {
        // Positional arguments, so this order has to match the OtherViewModel constructor.
        return OtherViewModel(
            scope.get<SystemPropertyRepo>(),
            scope.get<AccountRepo>(),
            scope.get<TenantPropertyRepo>(),
            scope.get<DiskUrlsDao>())
    }
}
