/*
 * Launches the unknown-error toast on the main dispatcher in the view model scope, so it can be
 * triggered from any thread.
 */
package com.lorrelix.checklist.ui.task.createTask

import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ShowUnknownErrorOnMainLambda(
    private val model: CreateTaskViewModel,
) : () -> Unit {
    override fun invoke() {
        model.viewModelScope.launch(Dispatchers.Main) {
            ShowUnknownErrorToast(model).invoke()
        }
    }
}
