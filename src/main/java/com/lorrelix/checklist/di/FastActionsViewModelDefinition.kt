/*
 * Assembles a FastActionsViewModel from seven dependencies looked up in the Koin scope: settings,
 * property repositories, account and task repositories, and two DAOs; no call-time parameters are
 * read.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.dao.DiskUrlsDao
import com.lorrelix.checklist.core.data.dao.ShopAllDao
import com.lorrelix.checklist.core.data.repository.AccountRepo
import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo
import com.lorrelix.checklist.repository.task.TaskRepo
import com.lorrelix.checklist.ui.fastactions.FastActionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object FastActionsViewModelDefinition : Function2<Scope, ParametersHolder, FastActionsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): FastActionsViewModel {
        // Each lookup has an explicit type argument, so it resolves the binding for that exact
        // type, and named arguments keep each value matched to its constructor parameter whatever
        // their order.
        return FastActionsViewModel(
            systemPropertyRepo = scope.get<SystemPropertyRepo>(),
            tenantPropertyRepo = scope.get<TenantPropertyRepo>(),
            appSettings = scope.get<AppSettings>(),
            shopAllDao = scope.get<ShopAllDao>(),
            taskRepo = scope.get<TaskRepo>(),
            accountRepo = scope.get<AccountRepo>(),
            diskUrlsDao = scope.get<DiskUrlsDao>()
        )
    }
}
