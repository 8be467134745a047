/*
 * Pushes local work for the checklist (attachments, then answers and comments), hands both
 * statuses to the online status change, deletes the local checklist and its attachments, and
 * finally calls the download-and-update step with the online summary's fields. Every step before
 * the download is keyed by the offline id.
 */
package com.lorrelix.checklist.sync.synccontrollers.checklists.strategies

import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository
import com.lorrelix.checklist.sync.synccontrollers.checklists.strategies.common.StrategiesCommon

class OnlineEditingOfflineReviewStrategy(
   private val onlineShort: Checklist,
   private val offlineFull: Checklist,
   private val repo: IChecklistSyncRepository,
) : ChecklistSyncStrategy {
    override suspend fun sync() {
        StrategiesCommon.sendAttachments(offlineFull.id, repo)
        StrategiesCommon.sendAnswersAndComments(offlineFull.id, repo)

        val onlineStatus = onlineShort.status
        val offlineStatus = offlineFull.status

        // The offline status is passed first and the online status second; this runs after both
        // sends and before the local deletes.
        StrategiesCommon.changeOnlineChecklistStatus(offlineFull.id, offlineStatus, onlineStatus, repo)

        StrategiesCommon.deleteLocalChecklist(offlineFull.id, repo)
        StrategiesCommon.deleteChecklistLocalAttachments(offlineFull.id, repo)

        StrategiesCommon.downloadAndUpdateChecklist(
            checklistId = onlineShort.id,
            templateId = onlineShort.templateId,
            lastModifiedAt = onlineShort.lastModifiedAt,
            resolveDate = onlineShort.resolveDate,
            repo = repo
        )
    }
}
