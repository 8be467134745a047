/*
 * Supplies Koin with a TaskChildFilterInteractor created without arguments; the ParametersHolder
 * is accepted only to match Koin's definition signature.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.tasks.authorsTask.filterChilds.TaskChildFilterInteractor

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TaskChildFilterInteractorDefinition : Function2<Scope, ParametersHolder, TaskChildFilterInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TaskChildFilterInteractor {
        return TaskChildFilterInteractor()
    }
}
