/*
 * Bundles a GetIncidentPercentInteractor and an ObserveNotClosedTasksCountInteractor, both
 * resolved from the Koin scope, into one DisciplineInteractors value.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.discipline.interactor.DisciplineInteractors
import com.lorrelix.checklist.ui.discipline.interactor.GetIncidentPercentInteractor
import com.lorrelix.checklist.ui.discipline.interactor.ObserveNotClosedTasksCountInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DisciplineInteractorsFactory :
    Function2<Scope, ParametersHolder, DisciplineInteractors> {
    override fun invoke(
        scope: Scope,
        parameterSet: ParametersHolder
    ): DisciplineInteractors {
        // The arguments are passed positionally, with the incident-percent interactor first, to
        // match the DisciplineInteractors constructor order.
        return DisciplineInteractors(
            scope.get<GetIncidentPercentInteractor>(),
            scope.get<ObserveNotClosedTasksCountInteractor>()
        )
    }
}
