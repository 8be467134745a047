/*
 * Supplies EventHistoryContractImpl for requests typed as EventHistoryContract and hands it the
 * IEventHistoryRepository found in the scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.eventHistory.contract.EventHistoryContract
import com.lorrelix.checklist.ui.eventHistory.contract.EventHistoryContractImpl
import com.lorrelix.checklist.ui.eventHistory.repository.IEventHistoryRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventHistoryContractDefinition : Lambda<EventHistoryContract>(2), Function2<Scope, ParametersHolder, EventHistoryContract> {
    /**
     * The declared return type is the contract interface, so callers are typed against
     * EventHistoryContract and changing the implementation touches only this body.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): EventHistoryContract =
        EventHistoryContractImpl(
            repository = scope.get<IEventHistoryRepository>(),
        )
}
