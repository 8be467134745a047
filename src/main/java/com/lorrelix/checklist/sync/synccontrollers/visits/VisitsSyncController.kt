/*
 * Runs visit synchronization only when the boolean system property modules.visits.enable is set to
 * true. It does this by passing the visit repository to a new VisitSync and starting it, and
 * ignores its argument.
 */
package com.lorrelix.checklist.sync.synccontrollers.visits

import com.lorrelix.checklist.core.data.repository.SystemPropertyRepo
import com.lorrelix.checklist.data.VisitRepo
import com.lorrelix.checklist.net.VisitSync
import com.lorrelix.checklist.sync.synccontrollers.SyncController

/**
 * Контроллер синхронизации визитов.
 */
class VisitsSyncController(
    private val systemPropertyRepo: SystemPropertyRepo,
    private val visitRepo: VisitRepo
) : SyncController<Any?> {

    override var isSyncRunning: Boolean = false

    override suspend fun syncModule(arg: Any?) {
        val moduleOn = systemPropertyRepo.getBooleanPropertySuspend("modules.visits.enable")
        // Both null and false end the call here, because only an exact true passes the check.
        if (moduleOn != true) return

        VisitSync(visitRepo).start()
    }
}
