package com.lorrelix.checklist.di

import android.app.Application
import com.lorrelix.checklist.ui.select.shops.ChooseShopsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The first parameter is the list of shops to choose from. The context is looked up from Koin as
 * Application.
 */
val ChooseShopsViewModelDefinition: Scope.(
    parametersHolder: ParametersHolder
) -> ChooseShopsViewModel = { parametersHolder ->
    ChooseShopsViewModel(
        shopsToChoose = parametersHolder.component1(),
        orgstructRepository = get(),
        locationManager = get(),
        appContext = get<Application>(),
    )
}
