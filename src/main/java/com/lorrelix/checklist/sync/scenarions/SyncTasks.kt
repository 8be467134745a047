/*
 * Delegates to tasksSyncController.syncModule, and runCatching turns any exception it throws into
 * a failed Result.
 */
package com.lorrelix.checklist.sync.scenarions

internal suspend fun FullSyncScenarioWorker.syncTasks(): Result<Unit> = runCatching {
    tasksSyncController.syncModule()
}
