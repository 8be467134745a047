/*
 * Turns sync requests into one-time WorkManager jobs, each running one scenario worker class, and
 * passes toolbar status subscriptions on to a SyncNotifier obtained from Koin. Every job joins the
 * same unique work chain named by SYNC_REQUEST_NAME with APPEND_OR_REPLACE, so scenarios queue
 * behind one another instead of running side by side. runWorker picks the processScenario overload
 * by request type. Each overload builds the request, marks it expedited with a fallback to normal
 * work when the expedited quota is used up, and enqueues it. Only the checklists scenario passes
 * input data.
 */
package com.lorrelix.checklist.sync

import android.app.Application
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.OverwritingInputMerger
import androidx.work.WorkManager
import com.lorrelix.checklist.sync.base.Observable
import com.lorrelix.checklist.sync.base.SyncScenarioWorker
import com.lorrelix.checklist.sync.notifier.SyncNotifier
import com.lorrelix.checklist.sync.notifier.SyncNotifier.SyncStatus
import com.lorrelix.checklist.sync.notifier.SyncNotifier.ToolbarType
import com.lorrelix.checklist.sync.scenarions.AttachmentsSyncScenarioWorker
import com.lorrelix.checklist.sync.scenarions.ChecklistsSyncScenarioWorker
import com.lorrelix.checklist.sync.scenarions.FullSyncScenarioWorker
import com.lorrelix.checklist.sync.scenarions.OrgstructSyncScenarioWorker
import com.lorrelix.checklist.sync.scenarions.QuickSurveysSyncScenarioWorker
import com.lorrelix.checklist.sync.scenarions.TasksSyncScenarioWorker
import java.util.concurrent.TimeUnit
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

object SyncManager : BaseSyncManager(), Observable<ToolbarType, SyncStatus>, KoinComponent {
    // Имя общей уникальной цепочки работ WorkManager
    private const val SYNC_REQUEST_NAME = "SYNC_REQUEST_NAME"

    /**
     * Resolved lazily from Koin on first use, so Koin must be started before anything is enqueued.
     */
    private val context: Application by inject()

    /**
     * Unlike context, this is looked up from Koin on every access, so each subscribe or
     * unsubscribe call reaches whatever SyncNotifier Koin provides at that moment.
     */
    private val notifier: SyncNotifier
        get() = getKoin().get()

    /**
     * Registers the action for the given toolbar type with the notifier; this object keeps no
     * subscription state of its own.
     */
    override fun subscribe(
        subscriptionType: ToolbarType,
        action: (SyncStatus) -> Unit
    ) = notifier.subscribe(
        subscriptionType,
        action
    )

    override fun unsubscribe(subscriptionType: ToolbarType) = notifier.unsubscribe(subscriptionType)

    // Ставит в очередь фоновый сценарий синхронизации по типу запроса
    override fun runWorker(request: SyncRequest) {
        // Each branch smart-casts the request so Kotlin picks the matching private overload.
        // StartManualTaskAndChildTask has no overload of its own and runs the tasks scenario, and
        // any other request type throws.
        when (request) {

            is SyncRequest.FullSync -> processScenario(request)
            is SyncRequest.AllOrgstruct -> processScenario(request)
            is SyncRequest.AllChecklists -> processScenario(request)
            is SyncRequest.AllTasks -> processScenario(request)
            is SyncRequest.AllAttachments -> processScenario(request)
            is SyncRequest.QuickSurveys -> processScenario(request)
            is SyncRequest.StartManualTaskAndChildTask -> processScenario(SyncRequest.AllTasks)
            else -> throw Exception("no workmanager request implementation")
        }
    }

    /**
     * Class names of the six scenario workers, matching the worker classes used by the overloads
     * below.
     */
    override val uniqueWorksNames: List<String>
        get() = listOf(
            AttachmentsSyncScenarioWorker::class.java.name,
            ChecklistsSyncScenarioWorker::class.java.name,
            FullSyncScenarioWorker::class.java.name,
            OrgstructSyncScenarioWorker::class.java.name,
            QuickSurveysSyncScenarioWorker::class.java.name,
            TasksSyncScenarioWorker::class.java.name
        )

    private fun processScenario(request: SyncRequest.AllChecklists) {
        // The keys "playSound" and "isShowMessage" carry the request's two flags into the
        // checklists worker's input.
        val inputChecklistData: Data = Data.Builder()
            .putBoolean(
                "playSound",
                request.playSound
            ).putBoolean(
                "isShowMessage",
                request.isShowMessage
            ).build()

        // With RUN_AS_NON_EXPEDITED_WORK_REQUEST, the job still runs, as ordinary background work,
        // when the app has no expedited quota left.
        val syncBuilder: OneTimeWorkRequest.Builder =
            OneTimeWorkRequest.Builder(ChecklistsSyncScenarioWorker::class.java)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)

        syncBuilder.setInputData(inputChecklistData)

        // OverwritingInputMerger merges output from work ahead in the chain into this job's input,
        // with a later value winning for a repeated key; keepResultsForAtLeast keeps the finished
        // job's record for at least one second.
        val syncRequest: OneTimeWorkRequest = syncBuilder.setInputMerger(OverwritingInputMerger::class.java)
            .keepResultsForAtLeast(1000, TimeUnit.MILLISECONDS)
            .build()

        // APPEND_OR_REPLACE on the shared name appends this job after any pending sync; if that
        // chain has already failed or been cancelled, a new chain replaces it rather than
        // inheriting the failure.
        WorkManager.getInstance(context)
            .beginUniqueWork(SYNC_REQUEST_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, syncRequest).enqueue()
    }

    /**
     * Generic form of the overloads below for any SyncScenarioWorker subclass, with the reified T
     * giving the worker class; each Data argument is attached only when it is not null.
     */
    private inline fun <reified T : SyncScenarioWorker> enqueueSync(
        inputData: Data? = null,
        messageData: Data? = null
    ) {
        val syncBuilder = OneTimeWorkRequest.Builder(T::class.java)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)

        inputData?.let { syncBuilder.setInputData(it) }
        messageData?.let { syncBuilder.setInputData(it) }

        val syncRequest = syncBuilder.setInputMerger(OverwritingInputMerger::class.java)
            .keepResultsForAtLeast(1000, TimeUnit.MILLISECONDS)
            .build()

        WorkManager.getInstance(context)
            .beginUniqueWork(SYNC_REQUEST_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, syncRequest).enqueue()
    }

    /**
     * The request carries nothing used here; the overload only selects FullSyncScenarioWorker,
     * with no input data.
     */
    private fun processScenario(request: SyncRequest.FullSync) {
        val syncRequest = OneTimeWorkRequest.Builder(FullSyncScenarioWorker::class.java)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setInputMerger(OverwritingInputMerger::class.java)
            .keepResultsForAtLeast(1000, TimeUnit.MILLISECONDS)
            .build()

        WorkManager.getInstance(context)
            .beginUniqueWork(SYNC_REQUEST_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, syncRequest).enqueue()
    }

    /**
     * Same builder settings as the full sync, for OrgstructSyncScenarioWorker.
     */
    private fun processScenario(request: SyncRequest.AllOrgstruct) {
        val syncRequest = OneTimeWorkRequest.Builder(OrgstructSyncScenarioWorker::class.java)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setInputMerger(OverwritingInputMerger::class.java)
            .keepResultsForAtLeast(1000, TimeUnit.MILLISECONDS)
            .build()

        WorkManager.getInstance(context)
            .beginUniqueWork(SYNC_REQUEST_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, syncRequest).enqueue()
    }

    /**
     * Also reached from StartManualTaskAndChildTask through runWorker.
     */
    private fun processScenario(request: SyncRequest.AllTasks) {
        val syncRequest = OneTimeWorkRequest.Builder(TasksSyncScenarioWorker::class.java)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setInputMerger(OverwritingInputMerger::class.java)
            .keepResultsForAtLeast(1000, TimeUnit.MILLISECONDS)
            .build()

        WorkManager.getInstance(context)
            .beginUniqueWork(SYNC_REQUEST_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, syncRequest).enqueue()
    }

    /**
     * Same builder settings, for AttachmentsSyncScenarioWorker.
     */
    private fun processScenario(request: SyncRequest.AllAttachments) {
        val syncRequest = OneTimeWorkRequest.Builder(AttachmentsSyncScenarioWorker::class.java)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setInputMerger(OverwritingInputMerger::class.java)
            .keepResultsForAtLeast(1000, TimeUnit.MILLISECONDS)
            .build()

        WorkManager.getInstance(context)
            .beginUniqueWork(SYNC_REQUEST_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, syncRequest).enqueue()
    }

    private fun processScenario(request: SyncRequest.QuickSurveys) {
        val syncRequest = OneTimeWorkRequest.Builder(QuickSurveysSyncScenarioWorker::class.java)
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setInputMerger(OverwritingInputMerger::class.java)
            .keepResultsForAtLeast(1000, TimeUnit.MILLISECONDS)
            .build()

        // Because it shares the chain name, a quick-survey sync waits behind any full, checklist
        // or other scenario already queued.
        WorkManager.getInstance(context)
            .beginUniqueWork(SYNC_REQUEST_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, syncRequest).enqueue()
    }
}
