/*
 * Loads one contact by id for ContactFragment and exposes it as LiveData of one-shot Event values,
 * along with close and toast requests. The contact stream emits Loading first, then either
 * Success, which may hold null, or Error, which wraps any exception thrown by the repository.
 */
package com.lorrelix.checklist.ui.contact.contactInfo

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.data.OrgstructRepo
import com.lorrelix.checklist.model.ContactInfo
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.call

class ContactViewModel(
    private val contactId: Long,
    private val orgstructRepo: OrgstructRepo
) : ViewModel() {

    /**
     * The liveData builder runs its block once it becomes active. runCatching logs any thrown
     * exception and maps it to Result.Error.
     */
    val contact: LiveData<Event<Result<ContactInfo?>>> = liveData {
        emit(Event(Result.Loading))
        val result: Result<ContactInfo?> = kotlin.runCatching {
            orgstructRepo.getContactById(contactId)
        }.fold(
            onSuccess = { Result.Success(it) },
            onFailure = {
                Log.e("Error", it.toString())
                Result.Error(it)
            }
        )

        emit(Event(result))
    }

    private val _closeEvent = MutableLiveData<Event<Unit>>()
    val closeEvent: LiveData<Event<Unit>>
        get() = _closeEvent

    //toast
    private val _showToastEvent = MutableLiveData<Event<Int>>()
    val showToastEvent: LiveData<Event<Int>>
        get() = _showToastEvent

    /**
     * Uses setValue, so LiveData requires this to be called on the main thread.
     */
    fun showToast(messageId: Int) {
        _showToastEvent.value = Event(messageId)
    }

    fun closeFragment() {
        _closeEvent.call()
    }
}
