/*
 * Handles a checklist that is missed on the server but not missed locally. It pushes the local
 * attachments, then the answers and comments, then deletes the local checklist and sets its local
 * status to MISSED, and finally posts the id through the notifications contract. Every step runs
 * in order inside the one suspend sync, and each is keyed by offlineFull.id.
 */
package com.lorrelix.checklist.sync.synccontrollers.checklists.strategies

import android.util.Log
import com.lorrelix.checklist.core.model.Checklist
import com.lorrelix.checklist.core.net.State
import com.lorrelix.checklist.sync.synccontrollers.checklists.notifier.IChecklistSyncNotificationsContract
import com.lorrelix.checklist.sync.synccontrollers.checklists.repositories.IChecklistSyncRepository
import com.lorrelix.checklist.sync.synccontrollers.checklists.strategies.common.StrategiesCommon

class OnlineMissedOfflineNotMissedStrategy(
    private val offlineFull: Checklist,
    private val repo: IChecklistSyncRepository,
    private val checklistSyncNotificationsInteractor: IChecklistSyncNotificationsContract,
) : ChecklistSyncStrategy {

    override suspend fun sync() {

        StrategiesCommon.sendAttachments(offlineFull.id, repo)
        StrategiesCommon.sendAnswersAndComments(offlineFull.id, repo)
        StrategiesCommon.deleteLocalChecklist(offlineFull.id, repo)
        StrategiesCommon.changeLocalChecklistStatus(offlineFull.id, State.MISSED, repo)
        // The notification is posted only after all repository steps. An exception from any
        // earlier call skips both it and the log line.
        checklistSyncNotificationsInteractor.postMissedChecklistId(offlineFull.id)

        Log.d(TAG, "online checklist status == missed, local checklist id == ${offlineFull.id}, status set MISSED, stored in database")
    }




    companion object {
        private val TAG = OnlineMissedOfflineNotMissedStrategy::class.simpleName
    }
}
