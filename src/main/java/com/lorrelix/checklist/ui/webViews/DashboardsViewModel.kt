/*
 * Looks up the URL stored under "REPORTS" once, on an IO coroutine, when the view model is
 * created. It publishes that URL as a one-shot event, or publishes an error event when no URL is
 * stored.
 */
package com.lorrelix.checklist.ui.webViews

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrelix.checklist.core.data.dao.DiskUrlsDao
import com.lorrelix.checklist.core.ext.viewModelScopeIO
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import kotlinx.coroutines.launch

class DashboardsViewModel(
    diskUrlsDao: DiskUrlsDao
) : ViewModel() {

    private val _stringUrl = MutableLiveData<Event<String>>()
    val stringUrl: LiveData<Event<String>> = _stringUrl

    private val _error = MutableLiveData<Event<Boolean>>()
    val error: LiveData<Event<Boolean>> = _error

    init {
        viewModelScopeIO.launch {
            // postValue is used because this code runs off the main thread. The error branch runs
            // only when the DAO returns null, because let yields a non-null Unit after posting.
            diskUrlsDao.getDiskUrl("REPORTS")?.let {
                _stringUrl.postValue(it.toEvent())
            } ?: _error.postValue(true.toEvent())
        }
    }
}
