/*
 * Opens a checklist from a notification only after the repository reports that the download step
 * succeeded, and hands the id to observers as a one-time Event.
 */
package com.lorrelix.checklist.ui.tasks.transferPage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TransferChecklistSharedViewModel : ViewModel(),KoinComponent {
    private val repo: TransferChecklistRepository by inject()

    private val _openChecklist = MutableLiveData<Event<Long>>()
    val openChecklist: LiveData<Event<Long>> = _openChecklist

    fun openChecklistFromNotification(id: Long) {
        // The work runs on the IO dispatcher, so the result must go through postValue and not
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            // When the call returns false, nothing is posted and observers never learn of the
            // failure.
            if (repo.downloadChecklist(id))
                _openChecklist.postValue(id.toEvent())
        }
    }
}
