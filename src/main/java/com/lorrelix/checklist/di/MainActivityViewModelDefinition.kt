/*
 * Creates a MainActivityViewModel from five scope-resolved dependencies: the account repository,
 * question attachments interactor, REST API, checklist sync notifications contract and database;
 * parameters go unused.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.repository.AccountRepo
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.sync.synccontrollers.checklists.notifier.IChecklistSyncNotificationsContract
import com.lorrelix.checklist.ui.category.ChecklistQuestionAttachmentsInteractor
import com.lorrelix.checklist.ui.main.MainActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object MainActivityViewModelDefinition : Function2<Scope, ParametersHolder, MainActivityViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainActivityViewModel {
        // Arguments are positional, so their order must follow the constructor's parameter order;
        // the explicit type on each get fixes which binding it resolves.
        return MainActivityViewModel(
            scope.get<AccountRepo>(),
            scope.get<ChecklistQuestionAttachmentsInteractor>(),
            scope.get<IRestApi>(),
            scope.get<IChecklistSyncNotificationsContract>(),
            scope.get<WrsDB>()
        )
    }
}
