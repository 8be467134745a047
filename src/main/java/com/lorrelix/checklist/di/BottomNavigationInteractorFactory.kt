/*
 * Builds a BottomNavigationInteractor for Koin from a ChecklistRepo, a ManualTaskDao and a
 * VisitRepo, each resolved from the calling scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.data.dao.tasks.ManualTaskDao
import com.lorrelix.checklist.data.ChecklistRepo
import com.lorrelix.checklist.data.VisitRepo
import com.lorrelix.checklist.ui.bottomNavigation.BottomNavigationInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BottomNavigationInteractorFactory :
    Function2<Scope, ParametersHolder, BottomNavigationInteractor> {
    override fun invoke(
        scope: Scope,
        parameterSet: ParametersHolder
    ): BottomNavigationInteractor {
        // The arguments are positional, so their order must match the constructor. If any of the
        // three has no definition, scope.get throws and no interactor is created.
        return BottomNavigationInteractor(
            scope.get<ChecklistRepo>(),
            scope.get<ManualTaskDao>(),
            scope.get<VisitRepo>()
        )
    }
}
