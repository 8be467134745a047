/*
 * Wraps checklistCommentsSyncController.syncModule in runCatching, so a throw becomes Result
 * failure, not propagation.
 */
package com.lorrelix.checklist.sync.scenarions

internal suspend fun FullSyncScenarioWorker.syncChecklistComments(): Result<Unit> = runCatching {
    checklistCommentsSyncController.syncModule()
}
