/*
 * Runs the task comments module sync, wrapping its outcome in a Result.
 */
package com.lorrelix.checklist.sync.scenarions

internal suspend fun FullSyncScenarioWorker.syncTaskComments(): Result<Unit> {
    // Every throwable, including coroutine cancellation, becomes a failure here.
    return runCatching {
        taskCommentsSyncController.syncModule()
    }
}
