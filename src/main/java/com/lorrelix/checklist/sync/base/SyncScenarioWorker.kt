/*
 * Runs a sync scenario as a WorkManager coroutine job, with the sync steps supplied by subclasses
 * through sync(). doWork first checks the isSyncRunning flags of the involved controllers and ends
 * the run if any flag is set. Otherwise it sets every flag and tries to move the work to the
 * foreground with a notification. It then runs sync on the IO dispatcher and clears the flags
 * afterwards.
 */
package com.lorrelix.checklist.sync.base

import android.app.Notification
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import android.util.Log
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters
import com.lorrelix.checklist.R
import com.lorrelix.checklist.sync.synccontrollers.SyncController
import com.lorrelix.checklist.util.NotificationUtil
import com.lorrelix.checklist.util.logger.SentryLog
import com.lorrelix.checklist.util.logger.log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

abstract class SyncScenarioWorker(context: Context, parameters: WorkerParameters) : CoroutineWorker(context, parameters) {

    /**
     * Receives uncaught failures of coroutines started from sync and logs them to logcat and
     * through log().
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e(TAG, "sync error -> $throwable", throwable)
        log(throwable, SentryLog.Message.SyncScenarioWorker)
    }

    abstract suspend fun sync(scope: CoroutineScope)

    /**
     * Controllers whose isSyncRunning flags this worker checks, sets and clears, so workers that
     * share a controller do not run at the same time.
     */
    abstract val involvedSyncControllers: Array<SyncController<*>>

    abstract val notificationId: Int

    abstract val notificationChannelName: String

    override suspend fun doWork(): Result {
        // Another run already holds at least one controller, so this run skips the sync but still
        // reports success, and WorkManager does not retry it.
        if (isControllersRunning) return Result.success()

        setControllersRunning()

        try {
            try {
                setForeground(getForegroundInfo())
            } catch (e: IllegalStateException) {
                Log.d(TAG, "cannot setForeground() for sync")
            }
            // The supervisor scope keeps one failed child from cancelling the others, and stays a child
            // of this work, so cancelling the work (at logout) stops it. Uncaught child failures are
            // logged by exceptionHandler.
            withContext(Dispatchers.IO + exceptionHandler) { supervisorScope { sync(this) } }
        } finally {
            // Frees the controllers so a later worker run can start, also when the sync throws or
            // the work is cancelled.
            setControllersWaiting()
        }

        return Result.success()
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        val channelName = notificationChannelName
        val notification: Notification = NotificationUtil.createNotificationForService(applicationContext, R.string.start_sync_service, channelName, null)
        // From Android Q on, the foreground info also carries a service type, here data sync.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(notificationId, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        } else {
            ForegroundInfo(notificationId, notification)
        }
    }

    private val isControllersRunning
        get() = involvedSyncControllers.any { it.isSyncRunning }

    private fun setControllersRunning() {
        involvedSyncControllers.forEach { it.isSyncRunning = true }
    }

    private fun setControllersWaiting() {
        involvedSyncControllers.forEach { it.isSyncRunning = false }
    }

    companion object {
        const val TAG = "SyncScenarioWorker"
    }
}
