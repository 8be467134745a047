/*
 * Calls visitsSyncController.syncModule inside runCatching, so the worker receives failures as
 * Result values.
 */
package com.lorrelix.checklist.sync.scenarions

internal suspend fun FullSyncScenarioWorker.syncVisits(): Result<Unit> = runCatching {
    visitsSyncController.syncModule()
}
