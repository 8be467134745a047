/*
 * Creates a PickerGalleryViewModel for Koin purely from caller parameters, with nothing taken from
 * the scope.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.ui.photo.picker.PickerGalleryViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PickerGalleryViewModelDefinition :
    Function2<Scope, ParametersHolder, PickerGalleryViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): PickerGalleryViewModel {
        // The caller's first and second values fill these two slots in order.
        return PickerGalleryViewModel(
            params.component1(),
            params.component2()
        )
    }
}
