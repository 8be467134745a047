/*
 * Runs quickSurveysTemplatesSyncController.syncModule, capturing any thrown exception in the
 * returned Result instead of throwing.
 */
package com.lorrelix.checklist.sync.scenarions

internal suspend fun FullSyncScenarioWorker.syncQuickSurveysTemplates(): Result<Unit> = runCatching {
    quickSurveysTemplatesSyncController.syncModule()
}
