/*
 * Opens a checklist named in a notification. It looks the id up among the in-progress online
 * checklists, fetches and saves templates, and then downloads and updates that checklist through
 * the shared strategy helper. runCatching catches every exception from these steps, so the caller
 * only sees the Boolean result.
 */
package com.lorrelix.checklist.ui.tasks.transferPage

import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.net.TemplateSync
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.model.InspectionsType
import com.lorrelix.checklist.sync.synccontrollers.checklists.strategies.common.StrategiesCommon

class TransferChecklistRepository(
    private val api: IRestApi,
    private val templateSync: TemplateSync,
    private val repo: IChecklistSyncRepository,
) {
    // True when the checklist is not among the in-progress ones or was downloaded; false on any failure.
    suspend fun downloadChecklist(checklistId: Long): Boolean = runCatching {
        // A missing id ends the block early with true, so no templates are fetched and nothing is
        // downloaded.
        val checklist = repo.getOnlineChecklists(InspectionsType.IN_PROGRESS)
            .find { it.id == checklistId }
            ?: return@runCatching true

        // Templates are fetched and saved before the checklist itself is downloaded.
        api.getTemplatesFromNotification().also { templateSync.save(it) }
        StrategiesCommon.downloadAndUpdateChecklist(
            checklistId = checklist.id,
            templateId = checklist.templateId,
            lastModifiedAt = checklist.lastModifiedAt,
            resolveDate = checklist.resolveDate,
            repo = repo
        )
    }.isSuccess

}
