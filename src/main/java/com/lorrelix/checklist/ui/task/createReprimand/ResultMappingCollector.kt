/*
 * Forwards each Result it receives to the downstream collector unchanged, in the same order and on
 * the same coroutine.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import com.lorrelix.checklist.util.Result

import kotlinx.coroutines.flow.FlowCollector

class ResultMappingCollector(
    private val downstream: FlowCollector<Result<Unit>>,
) : FlowCollector<Result<Unit>> {
    override suspend fun emit(value: Result<Unit>) {
        when (value) {
            is Result.Success -> Unit
            is Result.Error -> Unit
            Result.Loading -> Unit
        }
        downstream.emit(value)
    }
}
