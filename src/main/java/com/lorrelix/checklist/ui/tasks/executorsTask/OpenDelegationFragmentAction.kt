/*
 * Handles a delegation request: a prohibited action posts an error event, and otherwise a
 * delegation screen event is posted for the parent and child task.
 */
package com.lorrelix.checklist.ui.tasks.executorsTask

import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.manualTasks.event.OpenDelegationFragmentEvent

internal fun openDelegationFragment(
    isProhibitionAction: Boolean,
    model: ExecutorsTaskViewModel
) {
    if (isProhibitionAction) {
        model._errorMessage.postValue(true.toEvent())
    } else {
        val manualTask = model.taskRepo.getManualTask(model.parentTaskId)
        // Nothing is posted if the parent manual task is missing or its role is not EXECUTOR.
        if (manualTask != null) {
            if (manualTask.role == "EXECUTOR") {
                // A null withManyExecutors flag counts as false.
                model._openDelegationFragmentEvent.postValue(
                    OpenDelegationFragmentEvent(
                        model.parentTaskId,
                        model.childTaskId,
                        manualTask.withManyExecutors ?: false
                    ).toEvent()
                )
            }
        }
    }
}
