/*
 * Runs the catalog controller's module sync, returning success, or failure carrying whatever
 * exception it threw.
 */
package com.lorrelix.checklist.sync.scenarions

import kotlin.Result

internal suspend fun TasksSyncScenarioWorker.syncCatalog(): Result<Unit> = runCatching {
    catalogSyncController.syncModule()
}
