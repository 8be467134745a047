/*
 * Runs the quick surveys controller's module sync; any exception it throws comes back as a failed
 * Result.
 */
package com.lorrelix.checklist.sync.scenarions

internal suspend fun ChecklistsSyncScenarioWorker.syncQuickSurveys(): Result<Unit> = runCatching {
    quickSurveysSyncController.syncModule()
}
