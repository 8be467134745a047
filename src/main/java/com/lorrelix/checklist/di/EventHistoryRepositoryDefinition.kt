/*
 * Creates the event history repository by pairing EventHistoryApi with ShopAllDao, both resolved
 * from the scope, and exposes it as IEventHistoryRepository.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.dao.ShopAllDao
import com.lorrelix.checklist.ui.eventHistory.repository.EventHistoryRepositoryImpl
import com.lorrelix.checklist.ui.eventHistory.repository.IEventHistoryRepository
import com.lorrelix.checklist.ui.eventHistory.repository.api.EventHistoryApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Named arguments keep this wiring correct even if the constructor parameters of the
 * implementation are reordered.
 */
internal object EventHistoryRepositoryDefinition : Function2<Scope, ParametersHolder, IEventHistoryRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): IEventHistoryRepository = EventHistoryRepositoryImpl(
        api = scope.get<EventHistoryApi>(),
        shopAllDao = scope.get<ShopAllDao>(),
    )
}
