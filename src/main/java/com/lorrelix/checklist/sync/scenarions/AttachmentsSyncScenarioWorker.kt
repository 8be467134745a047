/*
 * Runs the attachments sync as a background work scenario. It first marks the tasks and checklists
 * toolbars as in progress. It then syncs child-task attachments and video attachments at the same
 * time in the given scope, and logs any exception from either one. Finally it marks both toolbars
 * as successful. The two controllers are injected lazily and also reported to the base class as
 * the involved controllers.
 */
package com.lorrelix.checklist.sync.scenarions

import android.content.Context
import androidx.work.WorkerParameters
import com.lorrelix.checklist.sync.base.SyncScenarioWorker
import com.lorrelix.checklist.sync.notifier.SyncNotifier
import com.lorrelix.checklist.sync.notifier.SyncNotifier.SyncStatus
import com.lorrelix.checklist.sync.notifier.SyncNotifier.ToolbarType
import com.lorrelix.checklist.sync.synccontrollers.SyncController
import com.lorrelix.checklist.sync.synccontrollers.attachments.ChildTaskAttachmentSyncController
import com.lorrelix.checklist.sync.synccontrollers.attachments.VideoAttachmentsSyncController
import com.lorrelix.checklist.util.logger.SentryLog.Message
import com.lorrelix.checklist.util.logger.log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

class AttachmentsSyncScenarioWorker(context: Context, parameters: WorkerParameters) :
    SyncScenarioWorker(context, parameters), KoinComponent {

    override val notificationId: Int get() = 107

    override val notificationChannelName: String get() = "attachments sync scenario"

    private val childTaskAttachmentSyncController: ChildTaskAttachmentSyncController by inject()
    private val videoAttachmentsSyncController: VideoAttachmentsSyncController by inject()
    /**
     * Resolved from Koin on every read instead of being held in a field.
     */
    private val notifier: SyncNotifier
        get() = get()

    override val involvedSyncControllers: Array<SyncController<*>> get() = arrayOf(
        childTaskAttachmentSyncController,
        videoAttachmentsSyncController,
    )

    override suspend fun sync(scope: CoroutineScope) {
        notifier.updateSyncStatus(ToolbarType.TASKS, SyncStatus.IN_PROGRESS)
        notifier.updateSyncStatus(ToolbarType.CHECKLISTS, SyncStatus.IN_PROGRESS)

        // Both modules sync in parallel; failures are only logged so one does not stop the other.
        val def1 = scope.async { runCatching { childTaskAttachmentSyncController.syncModule() } }
        val def2 = scope.async { runCatching { videoAttachmentsSyncController.syncModule() } }

        // Both results are awaited before anything is logged, so the final status is set only
        // after both modules finish; runCatching keeps await from throwing on a module failure.
        arrayOf(def1.await(), def2.await())
            .map { result ->
                result.exceptionOrNull()?.let {
                    log(it, Message.AttachmentsSyncWorkerLog)
                }
            }

        // Success is reported even if one or both modules failed, because failures above are only
        // logged.
        notifier.updateSyncStatus(ToolbarType.TASKS, SyncStatus.SUCCESS)
        notifier.updateSyncStatus(ToolbarType.CHECKLISTS, SyncStatus.SUCCESS)
    }
}
