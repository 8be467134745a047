package com.lorrelix.checklist.ui.task.createTask

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Checks not only for null, but also whether the value is equal to `true` or not
 */
internal class SurveyEnabledFlow<T>(
    private val upstream: Flow<T>
) : Flow<Boolean> {

    /**
     * Wraps the upstream flow so each value is mapped to a Boolean before reaching the collector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(SurveyEnabledCollector(collector))
    }
}
