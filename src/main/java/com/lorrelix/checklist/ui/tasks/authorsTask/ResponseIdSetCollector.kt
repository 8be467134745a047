/*
 * Adapts a collector of response-id sets so that it accepts lists of UI tasks, reducing each list
 * to its server ids.
 */
package com.lorrelix.checklist.ui.tasks.authorsTask

import com.lorrelix.checklist.comment.usecase.messagecounter.IdOfTask
import com.lorrelix.checklist.model.task.ExecutableTaskUI
import kotlinx.coroutines.flow.FlowCollector

internal class ResponseIdSetCollector(
    private val collector: FlowCollector<Set<IdOfTask.Response>>
) : FlowCollector<List<ExecutableTaskUI>> {

    override suspend fun emit(value: List<ExecutableTaskUI>) {
        // The set keeps each server id once, so two tasks with the same id give one entry.
        collector.emit(
            value.map { IdOfTask.Response(value = it.serverId) }
                .toSet()
        )
    }
}
