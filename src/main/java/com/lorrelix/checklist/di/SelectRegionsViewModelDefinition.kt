package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.select.regions.SelectRegionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Expects the ids of the checked regions as the first parameter.
 */
val SelectRegionsViewModelDefinition: Scope.(
    parametersHolder: ParametersHolder
) -> SelectRegionsViewModel = { parametersHolder ->
    SelectRegionsViewModel(
        checkedRegionsIds = parametersHolder.component1(),
        orgstructRepo = get(),
    )
}
