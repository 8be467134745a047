/*
 * Builds an ObserveNotClosedTasksCountInteractor whose single dependency, the ManualTaskDao, comes
 * from the Koin scope given to invoke.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.dao.tasks.ManualTaskDao
import com.lorrelix.checklist.ui.discipline.interactor.ObserveNotClosedTasksCountInteractor
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ObserveNotClosedTasksCountInteractorDefinition : Lambda<ObserveNotClosedTasksCountInteractor>(2), Function2<Scope, ParametersHolder, ObserveNotClosedTasksCountInteractor> {
    /**
     * A new interactor is built on every invocation; whether Koin reuses it depends on how this
     * definition is registered.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ObserveNotClosedTasksCountInteractor =
        ObserveNotClosedTasksCountInteractor(
            manualTaskDao = scope.get<ManualTaskDao>(),
        )
}
