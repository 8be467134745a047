/*
 * Exposes a web screen's URL, a no-network signal and the progress of a seller credential fetch as
 * LiveData. The base URL is published at construction. getAuthData then fetches credentials on the
 * IO dispatcher and republishes that base URL with the login and token as encoded query
 * parameters. Each URL update checks connectivity first.
 */
package com.lorrelix.checklist.ui.mindMachine.webScreen

import android.content.Context
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorrelix.checklist.core.model.network.mindmachine.OrtekaSellerData
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.data.MindMachineRepo
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.network.isNetworkAvailable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OrtekaWebViewModel(
    private val url: String,
    private val context: Context,
    private val mindMachineRepo: MindMachineRepo
) : ViewModel() {

    private val _lastUrl: MutableLiveData<String?> = MutableLiveData()
    val lastUrl: LiveData<String?> = _lastUrl

    private val _networkUnavailableEvent = MutableLiveData<Event<Unit>>()
    val networkUnavailableEvent: LiveData<Event<Unit>> = _networkUnavailableEvent

    private val _ortekaSellerDataResult = MutableLiveData<Result<OrtekaSellerData>>()
    val ortekaSellerDataResult: LiveData<Result<OrtekaSellerData>> = _ortekaSellerDataResult

    init {
        updateLastUrl(url)
    }

    /**
     * When offline, the last URL is kept and only a fresh Event is posted; postValue lets this run
     * from the IO coroutine.
     */
    fun updateLastUrl(url: String?) {
        if (context.isNetworkAvailable()) {
            _lastUrl.postValue(url)
        } else {
            _networkUnavailableEvent.postValue(Event(Unit))
        }
    }

    fun getAuthData() {
        // Observers see Loading, then Success or Error; Success is posted even if the credential
        // URL was held back for lack of network.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                _ortekaSellerDataResult.postValue(Result.Loading)

                mindMachineRepo.getOrtekaSellerData()
            }.onSuccess { sellerData ->
                updateLastUrl("$url?auth_login=${Uri.encode(sellerData.login)}&auth_token=${Uri.encode(sellerData.token)}")
                _ortekaSellerDataResult.postValue(Result.Success(sellerData))
            }.onFailure {
                _ortekaSellerDataResult.postValue(Result.Error(it))
            }
        }
    }
}
