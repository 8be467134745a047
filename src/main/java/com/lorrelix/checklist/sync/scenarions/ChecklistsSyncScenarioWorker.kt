/*
 * Runs one full checklist sync pass as a background worker. It first marks the checklist toolbar
 * and the stored checklist setting as in progress. It then runs eight sync controllers in a fixed
 * order: account info alone, then five controllers in parallel, then checklists, then
 * applications. Each controller call is wrapped so that a failure is kept as a Result instead of
 * stopping the pass, so later steps still run after an earlier one fails. When all have finished,
 * every failure is logged, and whether any failed decides the toolbar status, the analytics event
 * and the snackbar that is posted.
 */
package com.lorrelix.checklist.sync.scenarions

import android.content.Context
import androidx.work.WorkerParameters
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.applications.sync.ApplicationsSyncController
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.event.ShowSnack
import com.lorrelix.checklist.sync.base.SyncScenarioWorker
import com.lorrelix.checklist.sync.notifier.SyncNotifier
import com.lorrelix.checklist.sync.notifier.SyncNotifier.SyncStatus
import com.lorrelix.checklist.sync.notifier.SyncNotifier.ToolbarType
import com.lorrelix.checklist.sync.synccontrollers.SyncController
import com.lorrelix.checklist.sync.synccontrollers.accountinfo.AccountInfoSyncController
import com.lorrelix.checklist.sync.synccontrollers.attachments.ChildTaskAttachmentSyncController
import com.lorrelix.checklist.sync.synccontrollers.attachments.VideoAttachmentsSyncController
import com.lorrelix.checklist.sync.synccontrollers.checklists.ChecklistsSyncController
import com.lorrelix.checklist.sync.synccontrollers.comments.ChecklistCommentsSyncController
import com.lorrelix.checklist.sync.synccontrollers.quicksurveys.QuickSurveysSyncController
import com.lorrelix.checklist.sync.synccontrollers.visits.VisitsSyncController
import com.lorrelix.checklist.sync.utils.SyncAnalyticsHelper
import com.lorrelix.checklist.util.logger.SentryLog
import com.lorrelix.checklist.util.logger.log
import de.greenrobot.event.EventBus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class ChecklistsSyncScenarioWorker(
    context: Context,
    parameters: WorkerParameters
): SyncScenarioWorker(context, parameters), KoinComponent {

    private val accountInfoSyncController by inject<AccountInfoSyncController>()
    private val childTaskAttachmentSyncController by inject<ChildTaskAttachmentSyncController>()
    private val videoAttachmentsSyncController by inject<VideoAttachmentsSyncController>()
    private val visitsSyncController by inject<VisitsSyncController>()
    internal val checklistCommentsSyncController by inject<ChecklistCommentsSyncController>()
    private val checklistsSyncController by inject<ChecklistsSyncController>()
    private val applicationsSyncController by inject<ApplicationsSyncController>()
    /**
     * Resolved with ApplicationType.CHECKLIST passed as a Koin parameter.
     */
    internal val quickSurveysSyncController by inject<QuickSurveysSyncController> { parametersOf(ApplicationType.CHECKLIST) }
    /**
     * Looked up from Koin on every access instead of being held in a field.
     */
    private val notifier: SyncNotifier get() = getKoin().get()
    /**
     * Builds a new array on each read; it lists the same eight controllers that sync() runs.
     */
    override val involvedSyncControllers: Array<SyncController<*>>
        get() = arrayOf(
            accountInfoSyncController,
            childTaskAttachmentSyncController,
            videoAttachmentsSyncController,
            visitsSyncController,
            checklistCommentsSyncController,
            checklistsSyncController,
            applicationsSyncController,
            quickSurveysSyncController
        )
    override val notificationId: Int = 103
    override val notificationChannelName: String = "checklists sync scenario"

    public override suspend fun sync(scope: CoroutineScope) {
        // Both flags come from the worker's input data; when a key is absent, sound is off and
        // messages are shown (playSound false, isShowMessage true).
        val playSound = inputData.getBoolean(PLAY_SOUND_KEY, false)
        val isShowMessage = inputData.getBoolean(IS_SHOW_MESSAGE, true)

        val syncStatusAnalytics = SyncAnalyticsHelper(Analytics.Event.syncService_sync_result)
        syncStatusAnalytics.startStopwatch()

        // update UI status
        notifier.updateSyncStatus(ToolbarType.CHECKLISTS, SyncStatus.IN_PROGRESS)
        AppSettings.getInstance().syncStatusChecklist=AppSettings.SyncStatus.progress

        // scope is only the receiver here, so the call runs inline and finishes before the
        // parallel group starts; any exception is kept in the Result instead of being thrown.
        val deferred1 = scope.runCatching {
            accountInfoSyncController.syncModule()
        }

        // these controllers sync in parallel; all of them finish before checklists are synced
        val deferreds2 = listOf(
            scope.async {
                // Each async body catches its own failure, so awaitAll returns five Results
                // instead of throwing on the first error, and the other jobs keep running.
                runCatching { childTaskAttachmentSyncController.syncModule() }
            },
            scope.async { runCatching { videoAttachmentsSyncController.syncModule() } },
            scope.async { runCatching { visitsSyncController.syncModule() } },
            scope.async { runCatching { checklistCommentsSyncController.syncModule() } },
            scope.async { runCatching { quickSurveysSyncController.syncModule() } },
        ).awaitAll()
        val deferred3 = scope.runCatching {
            // Runs only after all five parallel controllers have finished; the two flags are
            // passed as a Pair in the order (playSound, isShowMessage).
            checklistsSyncController.syncModule(Pair(playSound, isShowMessage))
        }

        val deferred4 = scope.runCatching {
            applicationsSyncController.syncModule()
        }

        // Holds eight Results in run order: account info, the five parallel ones, checklists, then
        // applications. For example, if only the video controller failed, failedResults has
        // exactly one entry.
        val results = listOf(deferred1) + deferreds2 + listOf(deferred3, deferred4)

        syncStatusAnalytics.stopStopwatch()

        val failedResults = results.filter { it.isFailure }
        failedResults.forEach {t->
            t.exceptionOrNull()?.let {
                log(it, SentryLog.Message.ChecklistsSyncWorkerLog)
            }
        }

        // Success requires all eight controllers to have succeeded; a single failure takes the
        // error branch.
        if (failedResults.isEmpty()) {
            AppSettings.getInstance().syncStatusChecklist=AppSettings.SyncStatus.syncronized
            notifier.updateSyncStatus(ToolbarType.CHECKLISTS, SyncStatus.SUCCESS)

            syncStatusAnalytics.eventSuccess()
            // The success snack is the only message gated by isShowMessage.
            if (isShowMessage) EventBus.getDefault().post(ShowSnack(R.string.sync_success))
            syncStatusAnalytics.sendLogs()
        } else {
            // The stored checklist status gets the same value as on success; only the toolbar
            // status differs, being set to ERROR.
            AppSettings.getInstance().syncStatusChecklist=AppSettings.SyncStatus.syncronized
            notifier.updateSyncStatus(ToolbarType.CHECKLISTS, SyncStatus.ERROR)

            // Analytics reports only the first failure in run order; the fallback exception is
            // used only when a failed Result has no exception.
            val exception = failedResults.first().exceptionOrNull()
                ?: Exception("Unexpected situation")
            syncStatusAnalytics.eventError(exception)
            // The error snack is posted whether or not isShowMessage is set.
            EventBus.getDefault().post(ShowSnack(R.string.sync_error))
            syncStatusAnalytics.sendLogs()
        }
    }

    companion object {
        /**
         * Keys for the two input-data flags that sync() reads at its start.
         */
        const val PLAY_SOUND_KEY = "playSound"
        const val IS_SHOW_MESSAGE = "isShowMessage"
    }

}
