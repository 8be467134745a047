/*
 * Binds the PickImagesFromGalleryContract interface from the core utilities package to its
 * implementation in the ui package.
 */
package com.lorrelix.checklist.di

import com.lorrelix.checklist.core.utils.attachment.PickImagesFromGalleryContract
import com.lorrelix.checklist.ui.photo.picker.PickImagesFromGalleryContractImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PickImagesFromGalleryContractProvider : (Scope, ParametersHolder) -> PickImagesFromGalleryContract {
    override fun invoke(scope: Scope, params: ParametersHolder): PickImagesFromGalleryContract {
        // Each invocation creates a fresh instance, and nothing is taken from the scope.
        return PickImagesFromGalleryContractImpl()
    }
}
