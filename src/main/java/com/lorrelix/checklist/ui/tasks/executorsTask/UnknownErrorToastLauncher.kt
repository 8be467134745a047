/*
 * Gives the view model a no-argument callback that shows a short unknown-error toast.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.R
import com.lorrelix.toastcompat.ToastCompat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class UnknownErrorToastLauncher(
    private val model: ExecutorsTaskViewModel
) : () -> Unit {

    override fun invoke() {
        // The toast is launched on the main dispatcher within viewModelScope, so it can be called
        // from any thread, and it is skipped once the scope is cancelled.
        model.viewModelScope.launch(Dispatchers.Main) {
            ToastCompat.makeText(model.context, R.string.unknown_error, Toast.LENGTH_SHORT).show()
        }
    }
}
