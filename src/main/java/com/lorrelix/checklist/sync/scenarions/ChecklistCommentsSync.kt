/*
 * Runs the checklist comments controller's module sync, turning any thrown exception into a failed
 * Result instead of propagating it.
 */
package com.lorrelix.checklist.sync.scenarions

internal suspend fun ChecklistsSyncScenarioWorker.syncChecklistComments(): Result<Unit> = runCatching {
    checklistCommentsSyncController.syncModule()
}
