/*
 * Runs a full sync pass across the app's data modules inside a worker built on SyncScenarioWorker.
 * Controllers are injected lazily through Koin; sync() runs five modules one after another, then a
 * group of four at once, then a group of five at once, and keeps each outcome as a Result instead
 * of letting exceptions escape. Once all fourteen results are in, it logs each failure, posts a
 * success or error snackbar over EventBus, reports timing and outcome for two analytics events,
 * and sets the checklists and tasks toolbar status. The notifier shows IN_PROGRESS before any
 * module runs and SUCCESS or ERROR only at the end.
 */
package com.lorrelix.checklist.sync.scenarions

import android.content.Context
import androidx.work.WorkerParameters
import com.lorrelix.checklist.R
import com.lorrelix.checklist.applications.sync.ApplicationsSyncController
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.event.ShowSnack
import com.lorrelix.checklist.sync.base.SyncScenarioWorker
import com.lorrelix.checklist.sync.notifier.SyncNotifier
import com.lorrelix.checklist.sync.synccontrollers.SyncController
import com.lorrelix.checklist.sync.synccontrollers.accountinfo.AccountInfoSyncController
import com.lorrelix.checklist.sync.synccontrollers.attachments.ChildTaskAttachmentSyncController
import com.lorrelix.checklist.sync.synccontrollers.attachments.VideoAttachmentsSyncController
import com.lorrelix.checklist.sync.synccontrollers.checklists.ChecklistsSyncController
import com.lorrelix.checklist.sync.synccontrollers.comments.ChecklistCommentsSyncController
import com.lorrelix.checklist.sync.synccontrollers.comments.TaskCommentsSyncController
import com.lorrelix.checklist.sync.synccontrollers.localfiles.LocalFilesSyncController
import com.lorrelix.checklist.sync.synccontrollers.orgstruct.CatalogSyncController
import com.lorrelix.checklist.sync.synccontrollers.orgstruct.OrgstructSyncController
import com.lorrelix.checklist.sync.synccontrollers.quicksurveys.QuickSurveysSyncController
import com.lorrelix.checklist.sync.synccontrollers.quicksurveys.QuickSurveysTemplatesSyncController
import com.lorrelix.checklist.sync.synccontrollers.tasks.TasksSyncController
import com.lorrelix.checklist.sync.synccontrollers.visits.VisitsSyncController
import com.lorrelix.checklist.sync.utils.SyncAnalyticsHelper
import com.lorrelix.checklist.util.logger.SentryLog
import com.lorrelix.checklist.util.logger.log
import de.greenrobot.event.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Worker for the full scenario; KoinComponent supplies getKoin() and inject() for the fields
 * below.
 */
internal class FullSyncScenarioWorker(
    context: Context,
    parameters: WorkerParameters,
) : SyncScenarioWorker(context, parameters), KoinComponent {

    /**
     * Looked up from Koin on every read, unlike the controllers, which are resolved once on first
     * access by their lazy inject() delegates.
     */
    private val notifier: SyncNotifier
        get() = getKoin().get()

    private val localFilesSyncController: LocalFilesSyncController by inject()
    private val accountInfoSyncController: AccountInfoSyncController by inject()

    internal val childTaskAttachmentSyncController: ChildTaskAttachmentSyncController by inject()
    internal val videoAttachmentsSyncController: VideoAttachmentsSyncController by inject()
    internal val visitsSyncController: VisitsSyncController by inject()
    internal val catalogSyncController: CatalogSyncController by inject()
    private val orgstructSyncController: OrgstructSyncController by inject()

    internal val checklistCommentsSyncController: ChecklistCommentsSyncController by inject()
    internal val taskCommentsSyncController: TaskCommentsSyncController by inject()
    internal val checklistsSyncController: ChecklistsSyncController by inject()
    internal val quickSurveysTemplatesSyncController: QuickSurveysTemplatesSyncController by inject()
    /**
     * The Koin parameters come from quickSurveysSyncControllerParameters(), which runs when this
     * controller is first read.
     */
    private val quickSurveysSyncController: QuickSurveysSyncController by inject {
        quickSurveysSyncControllerParameters()
    }

    internal val tasksSyncController: TasksSyncController by inject()

    private val applicationsSyncController: ApplicationsSyncController by inject()

    /**
     * Fixed values for this scenario that override members of the base worker.
     */
    override val notificationId: Int get() = 101

    override val notificationChannelName: String get() = "full sync scenario"

    /**
     * Every module call is wrapped in runCatching, so one failing module never stops the rest, and
     * the summary steps below run for any mix of results.
     */
    override suspend fun sync(scope: CoroutineScope) {
        // One helper per analytics event; both stopwatches span the whole run, not just their own
        // module's sync.
        val syncServiceHelper = SyncAnalyticsHelper(Analytics.Event.syncService_sync_result)
        val manualTaskSyncHelper = SyncAnalyticsHelper(Analytics.Event.manualTaskSyncService_sync_result)

        syncServiceHelper.startStopwatch()
        manualTaskSyncHelper.startStopwatch()

        // Both toolbars go to IN_PROGRESS before any module starts and stay there until the final
        // status is set at the end of this method.
        notifier.updateSyncStatus(SyncNotifier.ToolbarType.CHECKLISTS, SyncNotifier.SyncStatus.IN_PROGRESS)
        notifier.updateSyncStatus(SyncNotifier.ToolbarType.TASKS, SyncNotifier.SyncStatus.IN_PROGRESS)

        // These five run strictly in sequence, each starting only after the previous call returns
        // or fails.
        val localFilesResult: kotlin.Result<Unit> = runCatching { localFilesSyncController.syncModule() }
        val accountInfoResult: kotlin.Result<Unit> = runCatching { accountInfoSyncController.syncModule() }
        val orgstructResult: kotlin.Result<Unit> = runCatching { orgstructSyncController.syncModule() }
        val applicationsResult: kotlin.Result<Unit> = runCatching { applicationsSyncController.syncModule() }
        val quickSurveysResult: kotlin.Result<Unit> = runCatching { quickSurveysSyncController.syncModule() }

        // Started together, awaited in order
        val def1 = scope.async { runCatching { checklistsSyncController.syncModule() } }
        // Because runCatching sits inside each async block, a module's exception ends up in the
        // Result rather than failing the Deferred, so await() returns normally and sibling
        // coroutines in the scope are not cancelled by it.
        val def2 = scope.async { runCatching { checklistCommentsSyncController.syncModule() } }
        val def3 = scope.async { runCatching { quickSurveysTemplatesSyncController.syncModule() } }
        val def4 = scope.async { runCatching { visitsSyncController.syncModule() } }

        // Awaiting all four here means the second group below starts only after every module of
        // the first group has finished.
        val checklistsSyncResults: Array<kotlin.Result<Unit>> = arrayOf(
            def1.await(),
            def2.await(),
            def3.await(),
            def4.await(),
        )

        // The second group runs concurrently within itself, and tasksSyncController is started
        // last so that it lands in the last slot of tasksSyncResults.
        val def6 = scope.async { runCatching { catalogSyncController.syncModule() } }
        val def7 = scope.async { runCatching { taskCommentsSyncController.syncModule() } }
        val def8 = scope.async { runCatching { childTaskAttachmentSyncController.syncModule() } }
        val def9 = scope.async { runCatching { videoAttachmentsSyncController.syncModule() } }
        val def10 = scope.async { runCatching { tasksSyncController.syncModule() } }

        val tasksSyncResults: Array<kotlin.Result<Unit>> = arrayOf(
            def6.await(),
            def7.await(),
            def8.await(),
            def9.await(),
            def10.await(),
        )

        // SentryLog scenario failures
        val resultsList: Array<kotlin.Result<Unit>> = arrayOf(
            localFilesResult,
            accountInfoResult,
            orgstructResult,
            applicationsResult,
            quickSurveysResult,
            *checklistsSyncResults,
            *tasksSyncResults,
        )

        // Each failed module is logged on its own with the same message; successful results are
        // skipped.
        for (result: kotlin.Result<Unit> in resultsList) {
            val throwable: Throwable? = result.exceptionOrNull()
            if (throwable != null) {
                log(
                    throwable,
                    SentryLog.Message.FullSyncWorkerLog
                )
            }
        }

        // Stop Stopwatch for analytics
        syncServiceHelper.stopStopwatch()
        manualTaskSyncHelper.stopStopwatch()

        // A single failure among the fourteen results is enough for the error snack. For example,
        // if only videoAttachments fails, the user sees sync_error.
        if (resultsList.any { !it.isSuccess }) {
            EventBus.getDefault().post(ShowSnack(R.string.sync_error))
        } else {
            EventBus.getDefault().post(ShowSnack(R.string.sync_success))
        }

        // The first entry of checklistsSyncResults is the checklists result and the last entry of
        // tasksSyncResults is the tasks result, so reordering def1 to def4 or def6 to def10 changes
        // which module each analytics event reports.
        if (checklistsSyncResults.first().isSuccess) {
            syncServiceHelper.eventSuccess()
        } else {
            // A failed Result always holds its exception, so the elvis fallback only satisfies the
            // non-null parameter type.
            syncServiceHelper.eventError(checklistsSyncResults.first().exceptionOrNull() ?: Exception("Unexpected situation"))
        }

        // Only the tasks module decides this event. In the same example, where only
        // videoAttachments fails, manualTaskSyncService still reports success.
        if (tasksSyncResults.last().isSuccess) {
            manualTaskSyncHelper.eventSuccess()
        } else {
            manualTaskSyncHelper.eventError(tasksSyncResults.last().exceptionOrNull() ?: Exception("Unexpected situation"))
        }

        // Each helper sends once, after its stopwatch has stopped and its success or error has
        // been recorded above.
        syncServiceHelper.sendLogs()
        manualTaskSyncHelper.sendLogs()

        // This checks the same condition as the snack check, so the snackbar and the toolbar
        // status always agree. Both toolbars get the same status even when the failing module
        // belongs to only one of them.
        if (resultsList.any { it.isFailure }) {
            notifier.updateSyncStatus(SyncNotifier.ToolbarType.CHECKLISTS, SyncNotifier.SyncStatus.ERROR)
            notifier.updateSyncStatus(SyncNotifier.ToolbarType.TASKS, SyncNotifier.SyncStatus.ERROR)
        } else {
            notifier.updateSyncStatus(SyncNotifier.ToolbarType.CHECKLISTS, SyncNotifier.SyncStatus.SUCCESS)
            notifier.updateSyncStatus(SyncNotifier.ToolbarType.TASKS, SyncNotifier.SyncStatus.SUCCESS)
        }
    }

    /**
     * A new array is built on each read, and reading it resolves every listed lazy controller that
     * has not yet been injected.
     */
    override val involvedSyncControllers: Array<SyncController<*>> get() {
        return arrayOf(
            localFilesSyncController,
            accountInfoSyncController,
            childTaskAttachmentSyncController,
            videoAttachmentsSyncController,
            visitsSyncController,
            catalogSyncController,
            orgstructSyncController,
            checklistCommentsSyncController,
            taskCommentsSyncController,
            checklistsSyncController,
            quickSurveysSyncController,
            tasksSyncController,
            applicationsSyncController,
        )
    }

}
