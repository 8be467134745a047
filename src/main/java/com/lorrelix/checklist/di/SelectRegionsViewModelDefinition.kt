package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.select.regions.SelectRegionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Expects the regions to choose from as the first parameter.
 */
val SelectRegionsViewModelDefinition: Scope.(
    parametersHolder: ParametersHolder
) -> SelectRegionsViewModel = { parametersHolder ->
    SelectRegionsViewModel(
        regionsToChoose = parametersHolder.component1(),
        orgstructRepository = get(),
    )
}
