package com.lorrelix.checklist.di

import android.app.Application
import com.lorrelix.checklist.ui.select.shops.ChooseShopsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The first parameter is the list of ids of the shops checked at the start (null for none). The
 * context is looked up from Koin as Application.
 */
val ChooseShopsViewModelDefinition: Scope.(
    parametersHolder: ParametersHolder
) -> ChooseShopsViewModel = { parametersHolder ->
    ChooseShopsViewModel(
        checkedShopsIds = parametersHolder.component1(),
        orgstructRepo = get(),
        locationManager = get(),
        application = get<Application>(),
    )
}
