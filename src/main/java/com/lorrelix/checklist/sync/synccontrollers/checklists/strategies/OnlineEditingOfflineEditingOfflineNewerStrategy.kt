/*
 * Pushes the local checklist's attachments and then its answers and comments, keyed by the offline
 * id, before calling the download-and-update step, so local edits go out before the local copy is
 * refreshed.
 */
package com.lorrelix.checklist.sync.synccontrollers.checklists.strategies

import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository
import com.lorrelix.checklist.sync.synccontrollers.checklists.strategies.common.StrategiesCommon

class OnlineEditingOfflineEditingOfflineNewerStrategy(
   private val onlineShort: Checklist,
   private val offlineFull: Checklist,
   private val repo: IChecklistSyncRepository,
) : ChecklistSyncStrategy {
    override suspend fun sync() {

        StrategiesCommon.sendAttachments(offlineFull.id, repo)
        StrategiesCommon.sendAnswersAndComments(offlineFull.id, repo)
        // Only the online summary's id, template id, last-modified time and resolve date feed the
        // download.
        StrategiesCommon.downloadAndUpdateChecklist(
            checklistId = onlineShort.id,
            templateId = onlineShort.templateId,
            lastModifiedAt = onlineShort.lastModifiedAt,
            resolveDate = onlineShort.resolveDate,
            repo = repo
        )
    }
}
