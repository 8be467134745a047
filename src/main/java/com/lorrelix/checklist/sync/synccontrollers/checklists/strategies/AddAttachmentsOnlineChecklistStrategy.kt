/*
 * Strategy chosen when a checklist exists both online and locally and the local copy is flagged as
 * having local attachments; it only calls the shared attachment upload for the local checklist id.
 */
package com.lorrelix.checklist.sync.synccontrollers.checklists.strategies

import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository
import com.lorrelix.checklist.sync.synccontrollers.checklists.strategies.common.StrategiesCommon

internal class AddAttachmentsOnlineChecklistStrategy(
    private val offlineFull: Checklist,
    private val repo: IChecklistSyncRepository
): ChecklistSyncStrategy {

    override suspend fun sync() {
        StrategiesCommon.sendAttachments(offlineFull.id, repo)
    }

}
