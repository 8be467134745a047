/*
 * Presents a flow of counters keyed by IdOfTask as a flow keyed by Long. Collection goes to the
 * source flow, and ResponseKeyedCollector re-keys each map.
 */
package com.lorrelix.checklist.ui.tasks.authorsTask

import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.comment.usecase.messagecounter.IdOfTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ResponseKeyedFlow(
    private val flow: Flow<Map<IdOfTask, MessageCounter>>
) : Flow<Map<Long, MessageCounter>> {

    override suspend fun collect(
        collector: FlowCollector<Map<Long, MessageCounter>>
    ) {
        flow.collect(ResponseKeyedCollector(collector))
    }
}
