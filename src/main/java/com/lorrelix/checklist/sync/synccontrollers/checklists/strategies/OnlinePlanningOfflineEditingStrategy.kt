/*
 * Handles a checklist that is in planning on the server but being edited locally. Sync sends the
 * attachments, changes the server status, then sends the answers and comments.
 */
package com.lorrelix.checklist.sync.synccontrollers.checklists.strategies

import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository
import com.lorrelix.checklist.sync.synccontrollers.checklists.strategies.common.StrategiesCommon

class OnlinePlanningOfflineEditingStrategy(
    private val onlineShort: Checklist,
    private val offlineFull: Checklist,
    private val repo: IChecklistSyncRepository,
) : ChecklistSyncStrategy {

    override suspend fun sync() {

        StrategiesCommon.sendAttachments(offlineFull.id, repo)
        // The helper is given both statuses, so it receives the change from onlineShort.status to
        // offlineFull.status.
        StrategiesCommon.changeOnlineChecklistStatus(offlineFull.id, offlineFull.status, onlineShort.status, repo)
        StrategiesCommon.sendAnswersAndComments(offlineFull.id, repo)
    }
}
