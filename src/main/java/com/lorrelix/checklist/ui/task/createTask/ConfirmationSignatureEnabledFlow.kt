/*
 * Wraps an upstream flow so that collecting it yields Booleans, with each value converted by
 * ConfirmationSignatureEnabledCollector: true stays true, anything else becomes false.
 */
package com.lorrelix.checklist.ui.task.createTask

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * By default the value is false
 */
internal class ConfirmationSignatureEnabledFlow<T>(
    private val upstream: Flow<T>
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(ConfirmationSignatureEnabledCollector(collector))
    }
}
