package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.select.divisions.SelectDivisionsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Expects the ids of the checked divisions as the first parameter. Any others are ignored.
 */
val SelectDivisionsViewModelDefinition: Scope.(
    parametersHolder: ParametersHolder
) -> SelectDivisionsViewModel = { parametersHolder ->
    SelectDivisionsViewModel(
        checkedDivisionsIds = parametersHolder.component1(),
        orgstructRepo = get(),
    )
}
