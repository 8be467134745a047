/*
 * Adapts a lambda to a LiveData Observer. Two instances that wrap equal functions are equal, and
 * hashCode delegates to the function to match.
 */
package com.lorrelix.checklist.ui.task.createTask

import androidx.lifecycle.Observer

internal class TaskObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?> {
    override fun onChanged(message: Any?) {
        function(message)
    }
    override fun equals(other: Any?) = other is TaskObserver && other.function == function
    override fun hashCode() = function.hashCode()
}
