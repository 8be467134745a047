/*
 * Shows a short unknown-error toast through ToastCompat with the view model's context. In this
 * code it is launched on the main dispatcher.
 */
package com.lorrelix.checklist.ui.task.createTask

import android.widget.Toast

import com.lorrelix.checklist.R
import com.lorrelix.toastcompat.ToastCompat

internal class ShowUnknownErrorToast(
    private val model: CreateTaskViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        ToastCompat.makeText(
            model.context,
            R.string.unknown_error,
            Toast.LENGTH_SHORT
        ).show()
    }
}
