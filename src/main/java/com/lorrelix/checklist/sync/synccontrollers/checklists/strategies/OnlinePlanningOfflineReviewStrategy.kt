/*
 * Handles a checklist that is in planning on the server but in review locally. Sync uploads the
 * local work and then replaces the local copy with a fresh download.
 */
package com.lorrelix.checklist.sync.synccontrollers.checklists.strategies

import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository
import com.lorrelix.checklist.sync.synccontrollers.checklists.strategies.common.StrategiesCommon

class OnlinePlanningOfflineReviewStrategy(
    private val onlineShort: Checklist,
    private val offlineFull: Checklist,
    private val repo: IChecklistSyncRepository,
) : ChecklistSyncStrategy {

    override suspend fun sync() {

        StrategiesCommon.sendAttachments(offlineFull.id, repo)
        // The server status moves from its online value to EDITING here, and from EDITING to the
        // local status in the step after the answers are sent. This places the answers between the
        // two changes.
        StrategiesCommon.changeOnlineChecklistStatus(offlineFull.id, State.EDITING, onlineShort.status, repo)
        StrategiesCommon.sendAnswersAndComments(offlineFull.id, repo)
        StrategiesCommon.changeOnlineChecklistStatus(offlineFull.id, offlineFull.status, State.EDITING, repo)
        // The local checklist and its attachments are removed before the download runs with the
        // short online record's fields.
        StrategiesCommon.deleteLocalChecklist(offlineFull.id, repo)
        StrategiesCommon.deleteChecklistLocalAttachments(offlineFull.id, repo)
        StrategiesCommon.downloadAndUpdateChecklist(onlineShort.id, onlineShort.templateId, onlineShort.lastModifiedAt, onlineShort.resolveDate, repo)
    }
}
