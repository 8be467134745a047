/*
 * Lets one screen pass a link to an observer that opens it in a browser. postValue allows calls
 * from any thread, and only the newest pending link is delivered.
 */
package com.lorrelix.checklist.ui.webViews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class TransferWebLinkSharedViewModel : ViewModel() {

    private val _openLink = MutableLiveData<String>()
    val openLink: LiveData<String> = _openLink

    fun openLinkInBrowser(link: String) {
        _openLink.postValue(link)
    }
}
