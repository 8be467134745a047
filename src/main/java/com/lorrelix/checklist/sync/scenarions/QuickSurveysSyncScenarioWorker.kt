/*
 * Runs the quick-surveys sync scenario as a WorkManager worker. It marks the quick-surveys toolbar
 * as in progress, starts three sync controllers concurrently in the caller's scope, waits for all
 * of them and logs each failure. It then reports ERROR if any controller failed, or SUCCESS
 * otherwise. The controllers come from Koin through lazy injection, and the quick-surveys
 * controller is built for the QUICK_SURVEY application type.
 */
package com.lorrelix.checklist.sync.scenarions

import android.content.Context
import androidx.work.WorkerParameters
import com.lorrelix.checklist.core.model.ApplicationType
import com.lorrelix.checklist.sync.base.SyncScenarioWorker
import com.lorrelix.checklist.sync.notifier.SyncNotifier
import com.lorrelix.checklist.sync.synccontrollers.SyncController
import com.lorrelix.checklist.sync.synccontrollers.orgstruct.CatalogSyncController
import com.lorrelix.checklist.sync.synccontrollers.quicksurveys.QuickSurveysSyncController
import com.lorrelix.checklist.sync.synccontrollers.quicksurveys.QuickSurveysTemplatesSyncController
import com.lorrelix.checklist.util.logger.SentryLog
import com.lorrelix.checklist.util.logger.log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf

class QuickSurveysSyncScenarioWorker(
    context: Context,
    parameters: WorkerParameters
) : SyncScenarioWorker(context, parameters), KoinComponent {
    override val notificationChannelName = "quick surveys sync scenario"
    override val notificationId: Int = 105

    private val quickSurveysTemplatesSyncController: QuickSurveysTemplatesSyncController by inject()
    /**
     * Resolved with QUICK_SURVEY as its parameter, so the injected instance is the quick-survey
     * variant of this controller type.
     */
    private val quickSurveysSyncController: QuickSurveysSyncController by inject {
        parametersOf(ApplicationType.QUICK_SURVEY)
    }
    private val catalogSyncController: CatalogSyncController by inject()

    override suspend fun sync(scope: CoroutineScope) {
        notifier.updateSyncStatus(
            toolbarType = SyncNotifier.ToolbarType.QUICK_SURVEYS,
            syncStatus = SyncNotifier.SyncStatus.IN_PROGRESS
        )
        // runCatching turns a controller exception into a Result, so one failure neither throws
        // from await nor keeps the other two results from being collected.
        val def1 = scope.async { runCatching { quickSurveysTemplatesSyncController.syncModule() } }
        val def2 = scope.async { runCatching { quickSurveysSyncController.syncModule() } }
        val def3 = scope.async { runCatching { catalogSyncController.syncModule() } }
        // Awaiting one after another still lets all three run at once; the array is complete only
        // after the slowest controller finishes.
        val results = arrayOf(def1.await(), def2.await(), def3.await())
        results.forEach { it.exceptionOrNull()?.log(message = SentryLog.Message.QuickSurveysSyncWorkerLog) }
        // Any failed controller result decides ERROR; each failure is also logged above.
        if (results.any { it.isFailure }) {
            notifier.updateSyncStatus(
                toolbarType = SyncNotifier.ToolbarType.QUICK_SURVEYS,
                syncStatus = SyncNotifier.SyncStatus.ERROR
            )
        } else {
            notifier.updateSyncStatus(
                toolbarType = SyncNotifier.ToolbarType.QUICK_SURVEYS,
                syncStatus = SyncNotifier.SyncStatus.SUCCESS
            )
        }
    }

    /**
     * Returns the same injected instances that sync runs.
     */
    override val involvedSyncControllers: Array<SyncController<*>>
        get() = arrayOf(quickSurveysSyncController, quickSurveysTemplatesSyncController, catalogSyncController)

    /**
     * Looked up from Koin on every read instead of being held in a field.
     */
    private val notifier: SyncNotifier
        get() = getKoin().get()
}

/** The parameters the full and tasks scenarios resolve [QuickSurveysSyncController] with: quick surveys. */
internal fun quickSurveysSyncControllerParameters() = parametersOf(ApplicationType.QUICK_SURVEY)
