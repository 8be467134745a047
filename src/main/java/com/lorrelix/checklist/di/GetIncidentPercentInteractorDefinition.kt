/*
 * Creates a GetIncidentPercentInteractor around the IRestApi client resolved from the Koin scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.ui.discipline.interactor.GetIncidentPercentInteractor
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetIncidentPercentInteractorDefinition : Lambda<GetIncidentPercentInteractor>(2), Function2<Scope, ParametersHolder, GetIncidentPercentInteractor> {
    /**
     * The constructor parameter is named restApiClient while the resolved type is IRestApi; lookup
     * goes by type alone, with no qualifier.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetIncidentPercentInteractor =
        GetIncidentPercentInteractor(
            restApiClient = scope.get<IRestApi>(),
        )
}
