package com.lorrelix.checklist.core.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus

fun ViewModel.getViewModelScopeIO(): CoroutineScope {
    // Cancelled together with viewModelScope, but dispatches on IO.
    return viewModelScope + Dispatchers.IO
}

/**
 * The same scope, read as a property.
 */
val ViewModel.viewModelScopeIO: CoroutineScope
    @JvmName("viewModelScopeIO") get() = getViewModelScopeIO()

/**
 * The same scope, for callers that hand the view model in.
 */
@JvmName("viewModelScopeIOOf")
fun getViewModelScopeIO(viewModel: ViewModel): CoroutineScope = viewModel.getViewModelScopeIO()
