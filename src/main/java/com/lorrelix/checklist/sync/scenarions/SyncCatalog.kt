/*
 * Runs catalogSyncController.syncModule on the worker, returning any thrown exception as a failed
 * Result.
 */
package com.lorrelix.checklist.sync.scenarions

internal suspend fun FullSyncScenarioWorker.syncCatalog(): Result<Unit> = runCatching {
    catalogSyncController.syncModule()
}
