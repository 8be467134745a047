/*
 * Handles a checklist that exists only on the server. Sync hands the short online record's id,
 * template id, last-modified time and resolve date to the shared download-and-update helper.
 */
package com.lorrelix.checklist.sync.synccontrollers.checklists.strategies

import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository
import com.lorrelix.checklist.sync.synccontrollers.checklists.strategies.common.StrategiesCommon

class OnlineNewStrategy(
    private val onlineShort: Checklist,
    private val repo: IChecklistSyncRepository,
) : ChecklistSyncStrategy {

    override suspend fun sync() {

        StrategiesCommon.downloadAndUpdateChecklist(onlineShort.id, onlineShort.templateId, onlineShort.lastModifiedAt, onlineShort.resolveDate, repo)
    }
}
