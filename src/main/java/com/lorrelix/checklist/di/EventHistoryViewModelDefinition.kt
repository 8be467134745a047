/*
 * Koin factory for the event history view model: the mode is the first caller parameter and the
 * interactor comes from the scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.eventHistory.EventHistoryViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object EventHistoryViewModelDefinition : Function2<Scope, ParametersHolder, EventHistoryViewModel> {
    override fun invoke(
        scope: Scope,
        holder: ParametersHolder
    ) = EventHistoryViewModel(
        mode = holder.component1(),
        interactor = scope.get()
    )
}
