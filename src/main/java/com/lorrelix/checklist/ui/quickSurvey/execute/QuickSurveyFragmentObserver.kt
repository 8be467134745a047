/*
 * Wraps a lambda as a LiveData Observer that forwards each value to the lambda, with equality and
 * hashing taken from the wrapped function.
 */
package com.lorrelix.checklist.ui.quickSurvey.execute

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class QuickSurveyFragmentObserver(
    private val observerFun: (t: Any?) -> Unit,
): Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = observerFun

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with an equal delegate counts as equal,
        // consistent with hashCode.
        return if (other is Observer<*> && other is FunctionAdapter) {
            functionDelegate == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        observerFun(t)
    }
}
