/*
 * Passes the new manual task versions, possibly null, to the manual task helper and returns null
 * on success; any Throwable from that call is logged as a task sync error with the version list
 * attached.
 */
package com.lorrelix.checklist.sync.synccontrollers.tasks

import com.lorrelix.checklist.manualTasks.ManualTaskSyncHelper
import com.lorrelix.checklist.tasks.TaskDb
import com.lorrelix.checklist.util.logger.SentryLog
import com.lorrelix.checklist.util.logger.log

internal class ManualTaskUpdater(private val manualTaskSyncHelper: ManualTaskSyncHelper) :
    (List<Long>?, TaskDb?) -> Nothing? {

    override fun invoke(newTasksVersions: List<Long>?, db: TaskDb?): Nothing? {
        try {
            manualTaskSyncHelper.updateManualTasks(newTasksVersions)
            return null
        } catch (e: Throwable) {
            log(
                e,
                SentryLog.Message.TaskSyncError,
                "manualTaskSyncHelper.updateManualTasks(newTasksVersions, db1)" to newTasksVersions
            )
            // Rethrown so the failure still reaches the caller after logging.
            throw e
        }
    }
}
