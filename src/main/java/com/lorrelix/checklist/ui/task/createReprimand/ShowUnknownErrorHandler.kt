/*
 * Shows the generic unknown-error toast. It launches on the main dispatcher in the view model's
 * scope, so it can be invoked from any thread.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.R
import com.lorrelix.toastcompat.ToastCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ShowUnknownErrorHandler(
    private val viewModel: CreateReprimandViewModel
) : () -> Unit {

    override fun invoke() {
        with(viewModel) {
            viewModelScope.launch(Dispatchers.Main) {
                ToastCompat.makeText(context, R.string.unknown_error, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
