/*
 * Adapts a plain function to a LiveData observer, taking equality and hash from the wrapped
 * function so that wrapping the same lambda twice gives equal observers.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<T>(
    private val function: (T?) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    // Equal to any observer adapter wrapping the same function
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    /**
     * Each change is passed straight to the wrapped function.
     */
    override fun onChanged(value: T) {
        function(value)
    }
}
