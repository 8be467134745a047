/*
 * Calls checklistsSyncController.syncModule; success yields Result of Unit, and any exception
 * yields a failure.
 */
package com.lorrelix.checklist.sync.scenarions

internal suspend fun FullSyncScenarioWorker.syncChecklists(): Result<Unit> = runCatching {
    checklistsSyncController.syncModule()
}
