/*
 * Last-resort sync used when no dedicated strategy fits: it handles whichever side is present,
 * then reports the case to Sentry with both checklists and the factory's message.
 */
package com.lorrelix.checklist.sync.synccontrollers.checklists.strategies

import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.sync.synccontrollers.checklists.model.PairedChecklists
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository
import com.lorrelix.checklist.sync.synccontrollers.checklists.strategies.common.StrategiesCommon
import com.lorrelix.checklist.util.logger.SentryLog
import com.lorrelix.checklist.util.logger.SentryLogger

internal class FallbackSyncStrategy(
    private val onlineShort: Checklist?,
    private val offlineFull: Checklist?,
    private val repo: IChecklistSyncRepository,
    private val logMessage: String,
): ChecklistSyncStrategy {

    override suspend fun sync() {
        // The local side goes first: its attachments are uploaded before the local checklist and
        // its attachments are deleted.
        offlineFull?.let {
            StrategiesCommon.sendAttachments(it.id, repo)
            StrategiesCommon.deleteLocalChecklist(it.id, repo)
            StrategiesCommon.deleteChecklistLocalAttachments(it.id, repo)
        }
        // The online side is then downloaded again using its id, template, modification time and
        // resolve date.
        onlineShort?.let {
            StrategiesCommon.downloadAndUpdateChecklist(it.id, it.templateId, it.lastModifiedAt, it.resolveDate, repo)
        }

        SentryLogger.log(
            SentryLog.Message.ChecklistFallbackSyncStrategyLog,
            hashMapOf(
                SentryLog.Key.unexpected_situation to PairedChecklists(onlineShort, offlineFull),
                SentryLog.Key.message to "FallbackStrategy: $logMessage",
            )
        )

    }

}
