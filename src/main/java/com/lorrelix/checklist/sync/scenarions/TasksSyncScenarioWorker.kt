/*
 * Runs one task-focused sync pass as a background worker. It marks task sync as in progress, syncs
 * account info alone, then runs seven module controllers concurrently in the given scope and waits
 * for all of them, and only then syncs tasks. Each controller call is wrapped in runCatching, so a
 * failure is recorded and the later steps still run. The collected results decide the stored
 * status, the toolbar notification, the analytics event and the snackbar.
 */
package com.lorrelix.checklist.sync.scenarions

import android.content.Context
import androidx.work.WorkerParameters
import com.lorrelix.checklist.R
import com.lorrelix.checklist.applications.sync.ApplicationsSyncController
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.event.ShowSnack
import com.lorrelix.checklist.sync.base.SyncScenarioWorker
import com.lorrelix.checklist.sync.notifier.SyncNotifier
import com.lorrelix.checklist.sync.synccontrollers.SyncController
import com.lorrelix.checklist.sync.synccontrollers.accountinfo.AccountInfoSyncController
import com.lorrelix.checklist.sync.synccontrollers.attachments.ChildTaskAttachmentSyncController
import com.lorrelix.checklist.sync.synccontrollers.attachments.VideoAttachmentsSyncController
import com.lorrelix.checklist.sync.synccontrollers.comments.TaskCommentsSyncController
import com.lorrelix.checklist.sync.synccontrollers.orgstruct.CatalogSyncController
import com.lorrelix.checklist.sync.synccontrollers.orgstruct.OrgstructSyncController
import com.lorrelix.checklist.sync.synccontrollers.quicksurveys.QuickSurveysSyncController
import com.lorrelix.checklist.sync.synccontrollers.tasks.TasksSyncController
import com.lorrelix.checklist.sync.utils.SyncAnalyticsHelper
import com.lorrelix.checklist.util.logger.SentryLog
import com.lorrelix.checklist.util.logger.log
import de.greenrobot.event.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class TasksSyncScenarioWorker(context: Context, parameters: WorkerParameters) :
    SyncScenarioWorker(context, parameters), KoinComponent {

    private val accountInfoSyncController: AccountInfoSyncController by inject()
    private val childTaskAttachmentSyncController: ChildTaskAttachmentSyncController by inject()
    private val videoAttachmentsSyncController: VideoAttachmentsSyncController by inject()
    private val taskCommentsSyncController: TaskCommentsSyncController by inject()
    private val tasksSyncController: TasksSyncController by inject()
    internal val catalogSyncController: CatalogSyncController by inject()
    internal val applicationsSyncController: ApplicationsSyncController by inject()
    /**
     * Unlike the other controllers, this one is resolved with the parameters returned by
     * quickSurveysSyncControllerParameters().
     */
    internal val quickSurveysSyncController: QuickSurveysSyncController by inject { quickSurveysSyncControllerParameters() }
    internal val orgstructSyncController: OrgstructSyncController by inject()

    /**
     * The notifier is looked up from Koin on every read rather than cached, so each access below
     * calls getKoin().get() again.
     */
    private val notifier: SyncNotifier
        get() = getKoin().get()

    override val notificationId: Int get() = 104

    override val notificationChannelName: String get() = "tasks sync scenario"

    override suspend fun sync(scope: CoroutineScope) {
        val eventHelper = SyncAnalyticsHelper(Analytics.Event.manualTaskSyncService_sync_result)
        // The stopwatch covers everything from here through the tasks sync, and stops before the
        // failures are logged.
        eventHelper.startStopwatch()

        AppSettings.getInstance().syncStatusTask = AppSettings.SyncStatus.progress

        notifier.updateSyncStatus(SyncNotifier.ToolbarType.TASKS, SyncNotifier.SyncStatus.IN_PROGRESS)

        // Account info is synced alone, before any other module starts. A failure here is only
        // captured, and the parallel group below still runs.
        val syncResAccountInfo = kotlin.runCatching { accountInfoSyncController.syncModule() }

        // These modules sync in parallel; tasks sync runs only after all of them finished
        val syncDatas = listOf(
            scope.async { kotlin.runCatching { childTaskAttachmentSyncController.syncModule() } },
            scope.async { kotlin.runCatching { videoAttachmentsSyncController.syncModule() } },
            scope.async { kotlin.runCatching { taskCommentsSyncController.syncModule() } },
            scope.async { kotlin.runCatching { catalogSyncController.syncModule() } },
            scope.async { kotlin.runCatching { quickSurveysSyncController.syncModule() } },
            scope.async { kotlin.runCatching { applicationsSyncController.syncModule() } },
            scope.async { kotlin.runCatching { orgstructSyncController.syncModule() } },
        ).map { it.await() }

        // The tasks sync starts only after every async result has been awaited, and it runs even
        // if some of them failed.
        val syncResTasks = kotlin.runCatching { tasksSyncController.syncModule() }

        // The order is fixed: account info, then the seven modules in launch order, then tasks.
        // For example, if both comments and tasks fail, both are logged, but eventError below
        // receives the comments exception because it comes first.
        val allResults = listOf(syncResAccountInfo) + syncDatas + listOf(syncResTasks)

        eventHelper.stopStopwatch()

        // Each failure is logged on its own, so two failing modules produce two log entries.
        allResults.filter(kotlin.Result<*>::isFailure).forEach {
            it.exceptionOrNull()?.let { e -> log(e, SentryLog.Message.TasksSyncWorkerLog) }
        }

        // Success requires all nine results to have succeeded.
        if (allResults.none(kotlin.Result<*>::isFailure)) {
            with (AppSettings.getInstance()) {
                syncStatusTask = AppSettings.SyncStatus.syncronized
                notifier.updateSyncStatus(SyncNotifier.ToolbarType.TASKS, SyncNotifier.SyncStatus.SUCCESS)
            }

            eventHelper.eventSuccess()
            EventBus.getDefault().post(ShowSnack(R.string.sync_success))
        } else {
            with (AppSettings.getInstance()) {
                // Both branches store syncronized as the task status. Only the notifier status,
                // the analytics event and the snackbar text tell a failed pass apart from a
                // successful one.
                syncStatusTask = AppSettings.SyncStatus.syncronized
                notifier.updateSyncStatus(SyncNotifier.ToolbarType.TASKS, SyncNotifier.SyncStatus.ERROR)
            }

            eventHelper.eventError(allResults.first(kotlin.Result<*>::isFailure).exceptionOrNull() ?: Exception("Unexpected situation"))
            EventBus.getDefault().post(ShowSnack(R.string.sync_error))
        }

        // Logs are sent on both paths, after the success or error event has been recorded.
        eventHelper.sendLogs()
    }

    /**
     * The getter builds a new array on each access. It holds the same nine controllers that sync
     * uses, though here tasksSyncController sits fifth instead of last.
     */
    override val involvedSyncControllers: Array<SyncController<*>> get() = arrayOf(
        accountInfoSyncController,
        childTaskAttachmentSyncController,
        videoAttachmentsSyncController,
        taskCommentsSyncController,
        tasksSyncController,
        catalogSyncController,
        quickSurveysSyncController,
        applicationsSyncController,
        orgstructSyncController
    )

}
