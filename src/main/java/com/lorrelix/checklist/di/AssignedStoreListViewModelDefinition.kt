/*
 * Builds an AssignedStoreListViewModel from the interactor and location manager found in the Koin
 * scope; the ParametersHolder goes unused, so callers need pass no parameters.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.utils.location.CoroutineLocationManager
import com.lorrelix.checklist.ui.assignedstorelist.AssignedStoreListViewModel
import com.lorrelix.checklist.ui.assignedstorelist.contract.AssignedShopListInteractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object AssignedStoreListViewModelDefinition : Function2<Scope, ParametersHolder, AssignedStoreListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AssignedStoreListViewModel {
        // Either lookup fails if the scope has no binding of that type.
        return AssignedStoreListViewModel(
            interactor = scope.get<AssignedShopListInteractor>(),
            locationManager = scope.get<CoroutineLocationManager>()
        )
    }
}
