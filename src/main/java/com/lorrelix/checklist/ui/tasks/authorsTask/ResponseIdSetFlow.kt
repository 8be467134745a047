/*
 * Presents a flow of UI task lists as a flow of response-id sets. Collection goes to the source
 * flow, and ResponseIdSetCollector converts each list on the way.
 */
package com.lorrelix.checklist.ui.tasks.authorsTask

import com.lorrelix.checklist.comment.usecase.messagecounter.IdOfTask
import com.lorrelix.checklist.model.task.ExecutableTaskUI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ResponseIdSetFlow(
    private val flow: Flow<List<ExecutableTaskUI>>
) : Flow<Set<IdOfTask.Response>> {

    override suspend fun collect(
        collector: FlowCollector<Set<IdOfTask.Response>>
    ) {
        flow.collect(ResponseIdSetCollector(collector))
    }
}
