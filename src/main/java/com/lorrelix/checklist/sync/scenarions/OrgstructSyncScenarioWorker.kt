/*
 * Runs the orgstruct and catalog module syncs together as one background scenario worker with its
 * own notification id and channel name. Both controllers are injected through Koin, sync calls
 * syncModule on each with no argument (orgstruct first), and involvedSyncControllers exposes the
 * same two instances.
 */
package com.lorrelix.checklist.sync.scenarions

import android.content.Context
import androidx.work.WorkerParameters
import com.lorrelix.checklist.sync.base.SyncScenarioWorker
import com.lorrelix.checklist.sync.synccontrollers.SyncController
import com.lorrelix.checklist.sync.synccontrollers.orgstruct.CatalogSyncController
import com.lorrelix.checklist.sync.synccontrollers.orgstruct.OrgstructSyncController
import com.lorrelix.checklist.util.logger.SentryLog
import com.lorrelix.checklist.util.logger.log
import kotlinx.coroutines.CoroutineScope
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class OrgstructSyncScenarioWorker(
    context: Context, parameters: WorkerParameters,
) : SyncScenarioWorker(context, parameters), KoinComponent {

    private val orgstructSyncController: OrgstructSyncController by inject()
    private val catalogSyncController: CatalogSyncController by inject()

    override val notificationId: Int
        get() = 106
    override val notificationChannelName: String
        get() = "orgstruct sync scenario"

    /**
     * Each call is wrapped in runCatching before the list is built, so the catalog sync still runs
     * after an orgstruct failure, and this method does not rethrow their exceptions.
     */
    override suspend fun sync(scope: CoroutineScope) {

        // Both modules are synced independently; failures are only logged
        listOf(
            runCatching { orgstructSyncController.syncModule() },
            runCatching { catalogSyncController.syncModule() }
        ).forEach { it.exceptionOrNull()?.let { throwable -> log(throwable, SentryLog.Message.OrgstructSyncWorkerLog) } }
    }

    override val involvedSyncControllers: Array<SyncController<*>>
        get() = arrayOf(orgstructSyncController, catalogSyncController)
}
