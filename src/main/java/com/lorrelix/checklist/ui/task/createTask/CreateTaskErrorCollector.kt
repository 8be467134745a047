package com.lorrelix.checklist.ui.task.createTask

import androidx.lifecycle.viewModelScope

import com.lorrelix.checklist.util.Result

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class CreateTaskErrorCollector<T>(
    private val collector: FlowCollector<Result<T>>,
    private val model: CreateTaskViewModel,
) : FlowCollector<Result<T>> {
    override suspend fun emit(result: Result<T>) {
        // Errors are handled in the view model scope; every result is still passed downstream.
        if (result !is Result.Success && result is Result.Error) model.viewModelScope.launch {
            model.logCreateTaskError(result)
        }
        collector.emit(result)
    }
}
