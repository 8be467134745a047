/*
 * Runs the quick surveys controller's module sync, capturing any thrown exception as a failed
 * Result.
 */
package com.lorrelix.checklist.sync.scenarions

import kotlin.Result

internal suspend fun TasksSyncScenarioWorker.syncQuickSurveys(): Result<Unit> = runCatching {
    quickSurveysSyncController.syncModule()
}
