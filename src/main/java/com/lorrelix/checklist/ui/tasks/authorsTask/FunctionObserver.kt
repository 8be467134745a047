/*
 * Wraps a lambda as a LiveData Observer whose equality and hash code follow the wrapped lambda, so
 * two wrappers of the same lambda compare equal.
 */
package com.lorrelix.checklist.ui.tasks.authorsTask

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    override fun getFunctionDelegate() = function

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
