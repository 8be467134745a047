/*
 * Wraps a result flow so that each collection goes through CreateTaskErrorCollector, which logs
 * errors on the view model and passes every result downstream.
 */
package com.lorrelix.checklist.ui.task.createTask

import com.lorrelix.checklist.util.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CreateTaskResultFlow(
    private val flow: Flow<Result<Unit>>,
    private val model: CreateTaskViewModel,
) : Flow<Result<Unit>> {
    override suspend fun collect(collector: FlowCollector<Result<Unit>>) {
        flow.collect(CreateTaskErrorCollector(collector, model))
    }
}
