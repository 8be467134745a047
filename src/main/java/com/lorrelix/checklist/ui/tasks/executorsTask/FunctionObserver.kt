/*
 * Adapts a plain function into a LiveData Observer, forwarding each changed value to it.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(
    private val function: (T) -> Unit
) : Observer<T> {

    override fun onChanged(value: T) = function(value)
}
