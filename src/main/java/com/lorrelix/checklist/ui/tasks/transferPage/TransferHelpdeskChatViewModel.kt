/*
 * Lets observers react once to a request to open the helpdesk chat by posting Unit wrapped in an
 * Event.
 */
package com.lorrelix.checklist.ui.tasks.transferPage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent

class TransferHelpdeskChatViewModel : ViewModel() {
    private val _openChat = MutableLiveData<Event<Unit>>()
    val openChat: LiveData<Event<Unit>> = _openChat


    fun openChat() {
        _openChat.postValue(Unit.toEvent())
    }
}
