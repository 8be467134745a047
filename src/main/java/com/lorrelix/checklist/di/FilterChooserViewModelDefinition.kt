package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.contact.filtersChooser.FilterChooserViewModel

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FilterChooserViewModelDefinition: Function2<Scope, ParametersHolder, FilterChooserViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): FilterChooserViewModel {
        // Parameters are read by position: type is first, selectedItem second and filter third, even
        // though filter is listed before selectedItem here.
        return FilterChooserViewModel(
            application = scope.androidApplication(),
            repo = scope.get(),
            type = params.component1(),
            filter = params.component3(),
            locationManager = scope.get(),
            selectedItem = params.component2()
        )
    }
}
