/*
 * Sends the local checklist's attachments, keyed by the offline id, then calls the
 * download-and-update step with fields from the online summary; unlike the offline-newer variant,
 * answers and comments are not sent here.
 */
package com.lorrelix.checklist.sync.synccontrollers.checklists.strategies

import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository
import com.lorrelix.checklist.sync.synccontrollers.checklists.strategies.common.StrategiesCommon

class OnlineEditingOfflineEditingOnlineNewerStrategy(
    private val onlineShort: Checklist,
    private val offlineFull: Checklist,
    private val repo: IChecklistSyncRepository,
) : ChecklistSyncStrategy {
    override suspend fun sync() {
        StrategiesCommon.sendAttachments(offlineFull.id, repo)
        // Runs after the attachment send, so attachments go out before the local copy is updated.
        StrategiesCommon.downloadAndUpdateChecklist(
            checklistId = onlineShort.id,
            templateId = onlineShort.templateId,
            lastModifiedAt = onlineShort.lastModifiedAt,
            resolveDate = onlineShort.resolveDate,
            repo = repo
        )
    }
}
