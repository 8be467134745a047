package com.lorrelix.checklist.sync

import android.content.Context
import androidx.work.WorkManager
import com.lorrelix.checklist.sync.base.Cancellable
import com.lorrelix.checklist.sync.base.QueueManager

/**
 * Необходимо расширять этот класс, добавляя свойство [uniqueWorksNames].
 *
 * Сущность позволяет ставить в очередь воркеры с уникальными именами.
 */
abstract class BaseSyncManager : QueueManager<BaseSyncManager.SyncRequest>, Cancellable {

    protected abstract fun runWorker(request: SyncRequest)

    protected abstract val uniqueWorksNames: List<String>

    override fun enqueue(request: SyncRequest) {
        runWorker(request)
    }

    /**
     * Cancels the work of the listed workers (WorkManager tags each request with its worker's
     * class name); other work keeps running.
     */
    override fun cancel(context: Context) {
        uniqueWorksNames.forEach { name ->
            WorkManager.getInstance(context)
                .cancelAllWorkByTag(name)
        }
    }

    /**
     * Requests without parameters are objects. AllChecklists is a data class, so its flags can
     * differ per request; by default the sound is off and the message is shown.
     */
    sealed class SyncRequest {
        object FullSync : SyncRequest()
        object AllTasks : SyncRequest()
        data class AllChecklists(
            val playSound: Boolean = false,
            val isShowMessage: Boolean = true
        ) : SyncRequest()

        object AllOrgstruct : SyncRequest()
        object AllAttachments : SyncRequest()
        object QuickSurveys : SyncRequest()

        /** A task and its child task were started locally: the tasks sync sends the start. */
        object StartManualTaskAndChildTask : SyncRequest()
    }
}
