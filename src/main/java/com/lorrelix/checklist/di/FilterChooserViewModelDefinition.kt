package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.contact.filtersChooser.FilterChooserViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FilterChooserViewModelDefinition: Function2<Scope, ParametersHolder, FilterChooserViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): FilterChooserViewModel {
        // Parameters are read by position: type is first, selections second and items third, even
        // though items is listed before selections here.
        return FilterChooserViewModel(
            application = scope.androidApplication(),
            orgstructRepo = scope.get(),
            type = it.component1(),
            items = it.component3(),
            locationManager = scope.get(),
            selections = it.component2()
        )
    }
}
