/*
 * Runs the orgstruct controller's module sync, so a thrown exception becomes a failed Result the
 * caller can inspect.
 */
package com.lorrelix.checklist.sync.scenarions

import kotlin.Result

internal suspend fun TasksSyncScenarioWorker.syncOrgstruct(): Result<Unit> = runCatching {
    orgstructSyncController.syncModule()
}
