package com.lorrelix.photoeditor.di

import android.net.Uri
import com.lorrelix.photoeditor.presentation.PhotoEditorViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The editor's view model takes the image Uri that PhotoEditorFragment passes as a parameter.
 */
val photoEditorModule: Module =
    module {
        viewModel { params -> PhotoEditorViewModel(params.get<Uri>()) }
    }
