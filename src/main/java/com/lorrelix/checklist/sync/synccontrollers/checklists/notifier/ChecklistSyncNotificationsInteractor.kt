/*
 * Relays checklist ids that sync flags as missed to observers, wrapping each id in an Event;
 * postValue allows posting from any thread.
 */
package com.lorrelix.checklist.sync.synccontrollers.checklists.notifier

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent

class ChecklistSyncNotificationsInteractor: IChecklistSyncNotificationsContract {

    private val _missedChecklistId: MutableLiveData<Event<Long>?> = MutableLiveData(null)
    @Suppress("UNCHECKED_CAST")
    override fun observeMissedChecklistsNotifications(): LiveData<Event<Long>> {
        // The initial value is null, so despite this cast observers can receive null before the
        // first post.
        return _missedChecklistId as LiveData<Event<Long>>
    }

    override fun postMissedChecklistId(checklistId: Long) {
        _missedChecklistId.postValue(checklistId.toEvent())
    }

}
