package com.lorrelix.checklist.sync.synccontrollers.checklists.notifier

import androidx.lifecycle.LiveData

import com.lorrelix.checklist.core.utils.Event

/**
 * Link between checklist sync, which posts ids, and observers of Missed checklists.
 */
interface IChecklistSyncNotificationsContract {

    // --- missed checklists ---
    /** will emit checklistId when sync detects checklist with status Missed */
    fun observeMissedChecklistsNotifications(): LiveData<Event<Long>>
    fun postMissedChecklistId(checklistId: Long)
    // -------------------------

}
