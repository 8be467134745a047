/*
 * Hands a map of executable tasks keyed to their parents to the sync controller and returns null
 * on success; any Throwable is logged as a task sync error with the map attached.
 */
package com.lorrelix.checklist.sync.synccontrollers.tasks

import com.lorrelix.checklist.manualTasks.ManualTaskSyncHelper
import com.lorrelix.checklist.tasks.TaskDb
import com.lorrelix.checklist.util.logger.SentryLog
import com.lorrelix.checklist.util.logger.log

internal class ExecutableTasksUpdater(
    private val controller: TasksSyncController,
    private val manualTaskSyncHelper: ManualTaskSyncHelper,
    private val taskDb: TaskDb
) : (Map<Long, Long>, TaskDb?) -> Nothing? {

    override fun invoke(executableTasksWithParent: Map<Long, Long>, db: TaskDb?): Nothing? {
        try {
            controller.updateExecutableTasks(
                manualTaskSyncHelper,
                executableTasksWithParent,
                taskDb
            )
            return null
        } catch (e: Throwable) {
            log(
                e,
                SentryLog.Message.TaskSyncError,
                "updateExecutableTasks(manualTaskSyncHelper, executableTasksWithParent, db)" to executableTasksWithParent
            )
            // Rethrowing after logging lets the caller still see and handle the failure.
            throw e
        }
    }
}
