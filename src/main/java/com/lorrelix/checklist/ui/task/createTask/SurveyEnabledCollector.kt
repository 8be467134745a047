package com.lorrelix.checklist.ui.task.createTask

import kotlinx.coroutines.flow.FlowCollector

/**
 * Checks not only for null, but also whether the value is equal to `true` or not
 */
internal class SurveyEnabledCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T?> {
    /**
     * Any value other than Boolean true, including null, is emitted as false.
     */
    override suspend fun emit(value: T?) {
        downstream.emit(value == true)
    }
}
