/*
 * Wraps a result flow so that each collection subscribes to the upstream flow anew and routes its
 * values through a ResultMappingCollector.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import com.lorrelix.checklist.util.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResultMappingFlow(
    val flow: Flow<Result<Unit>>,
) : Flow<Result<Unit>> {

    override suspend fun collect(collector: FlowCollector<Result<Unit>>) {
        flow.collect(ResultMappingCollector(collector))
    }
}
