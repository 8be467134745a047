/*
 * Runs the applications controller's module sync, turning any thrown exception into a failed
 * Result instead of propagating it.
 */
package com.lorrelix.checklist.sync.scenarions

import kotlin.Result

internal suspend fun TasksSyncScenarioWorker.syncApplications(): Result<Unit> = runCatching {
    applicationsSyncController.syncModule()
}
