/*
 * Re-emits each upstream value downstream as true only when it equals Boolean true, so null and
 * everything else become false.
 */
package com.lorrelix.checklist.ui.task.createTask

import kotlinx.coroutines.flow.FlowCollector

/**
 * By default the value is false
 */
internal class ConfirmationSignatureEnabledCollector<T>(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<T?> {
    override suspend fun emit(value: T?) {
        downstream.emit(value == true)
    }
}
