/*
 * Sends the local checklist's attachments, deletes the local checklist, then calls the
 * download-and-update step with fields from the online summary; answers and comments are not sent,
 * and local attachments are not deleted here.
 */
package com.lorrelix.checklist.sync.synccontrollers.checklists.strategies

import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository
import com.lorrelix.checklist.sync.synccontrollers.checklists.strategies.common.StrategiesCommon

class OnlineEditingOfflinePlanningStrategy(
   private val onlineShort: Checklist,
   private val offlineFull: Checklist,
   private val repo: IChecklistSyncRepository,
) : ChecklistSyncStrategy {
    override suspend fun sync() {
        StrategiesCommon.sendAttachments(offlineFull.id, repo)
        // Runs after the attachment send, so attachments are pushed before the local record is
        // deleted.
        StrategiesCommon.deleteLocalChecklist(offlineFull.id, repo)
        StrategiesCommon.downloadAndUpdateChecklist(
            checklistId = onlineShort.id,
            templateId = onlineShort.templateId,
            lastModifiedAt = onlineShort.lastModifiedAt,
            resolveDate = onlineShort.resolveDate,
            repo = repo
        )
    }
}
