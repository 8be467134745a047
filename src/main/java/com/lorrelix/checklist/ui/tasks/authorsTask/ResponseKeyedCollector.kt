/*
 * Re-keys message-counter maps from IdOfTask to the Long value of a response id, then passes them
 * to the downstream collector.
 */
package com.lorrelix.checklist.ui.tasks.authorsTask

import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.comment.usecase.messagecounter.IdOfTask
import kotlinx.coroutines.flow.FlowCollector

internal class ResponseKeyedCollector(
    private val collector: FlowCollector<Map<Long, MessageCounter>>
) : FlowCollector<Map<IdOfTask, MessageCounter>> {

    override suspend fun emit(value: Map<IdOfTask, MessageCounter>) {
        collector.emit(
            value.mapKeys { (id, _) -> (id as IdOfTask.Response).value }
        )
    }
}
