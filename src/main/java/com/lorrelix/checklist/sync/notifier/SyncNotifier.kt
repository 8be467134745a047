/*
 * Tracks one sync status per toolbar type and reports it to at most one callback per type.
 * Subscribing replaces any earlier callback for that type. Both subscribing and status updates
 * push each registered callback its current status.
 */
package com.lorrelix.checklist.sync.notifier

import com.lorrelix.checklist.sync.base.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SyncNotifier : Observable<SyncNotifier.ToolbarType, SyncNotifier.SyncStatus> {

    private val observers = hashMapOf<ToolbarType, (SyncStatus) -> Unit>()
    /**
     * Checklists and tasks start as ERROR and the survey types as SUCCESS until updated.
     */
    val statuses = hashMapOf<ToolbarType, SyncStatus>(
        ToolbarType.CHECKLISTS to SyncStatus.ERROR,
        ToolbarType.TASKS to SyncStatus.ERROR,
        ToolbarType.QUICK_SURVEYS to SyncStatus.SUCCESS,
        ToolbarType.CREATE_QUICK_SURVEYS to SyncStatus.SUCCESS
    )

    enum class ToolbarType {
        CHECKLISTS,
        TASKS,
        QUICK_SURVEYS,
        CREATE_QUICK_SURVEYS
    }

    enum class SyncStatus {
        IN_PROGRESS,
        SUCCESS,
        ERROR
    }

    override fun subscribe(subscriptionType: ToolbarType, action: (SyncStatus) -> Unit) {
        observers[subscriptionType] = action
        // Every registered callback is re-invoked here, not only the new one.
        invokeListeners()
    }

    override fun unsubscribe(subscriptionType:ToolbarType) {
        observers.remove(subscriptionType)
    }

    suspend fun updateSyncStatus(toolbarType: ToolbarType, syncStatus: SyncStatus) {
        // The status change and the callbacks run on the main dispatcher.
        withContext(Dispatchers.Main) {
            statuses[toolbarType] = syncStatus
            invokeListeners()
        }
    }

    private fun invokeListeners() {
        // A type missing from statuses is reported as ERROR.
        observers.forEach { it.value.invoke(statuses[it.key] ?: SyncStatus.ERROR) }
    }
}
