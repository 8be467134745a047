/*
 * Runs videoAttachmentsSyncController.syncModule, returning success or the caught exception as a
 * Result.
 */
package com.lorrelix.checklist.sync.scenarions

internal suspend fun FullSyncScenarioWorker.syncVideoAttachments(): Result<Unit> = runCatching {
    videoAttachmentsSyncController.syncModule()
}
