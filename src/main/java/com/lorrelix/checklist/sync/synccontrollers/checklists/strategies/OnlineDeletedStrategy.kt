package com.lorrelix.checklist.sync.synccontrollers.checklists.strategies

import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository
import com.lorrelix.checklist.sync.synccontrollers.checklists.strategies.common.StrategiesCommon

/**
 * Strategy for handling synchronization when an online checklist is found to be deleted.
 *
 * Sends the local attachments, then deletes the local checklist and its local attachments.
 */
class OnlineDeletedStrategy(
    private val offlineFull: Checklist,
    private val repo: IChecklistSyncRepository
) : ChecklistSyncStrategy {

    override suspend fun sync() {
        val checklistId = offlineFull.id

        // Attachments are sent first, while the local checklist and its attachments still exist.
        // Both deletions follow the send, so this order must stay.
        StrategiesCommon.sendAttachments(checklistId, repo)
        StrategiesCommon.deleteLocalChecklist(checklistId, repo)
        StrategiesCommon.deleteChecklistLocalAttachments(checklistId, repo)
    }
}
