/*
 * Backs a web screen by holding the page URL and the outcome of a data fetch as LiveData. A URL is
 * only published while a network is active; otherwise a one-shot event is raised instead. The
 * fetch runs on the IO dispatcher and posts Loading, then Success or Error.
 */
package com.lorrelix.checklist.ui.mindMachine.webScreen

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.core.model.network.mindmachine.MindMachineData
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.data.MindMachineRepo
import com.lorrelix.checklist.util.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The suppression covers the Context kept as a field for connectivity lookups.
 */
@SuppressLint("StaticFieldLeak")
class MindMachineWebViewModel(
    private val url: String,
    private val context: Context,
    private val mindMachineRepo: MindMachineRepo
) : ViewModel() {


    private val _lastUrl = MutableLiveData<String>()
    val lastUrl: LiveData<String> = _lastUrl

    private val _mindMachineDataResult = MutableLiveData<Result<MindMachineData>>()
    val mindMachineDataResult : LiveData<Result<MindMachineData>> = _mindMachineDataResult
    private val _networkUnavailableEvent = MutableLiveData<Event<Unit>>()
    val networkUnavailableEvent: LiveData<Event<Unit>> = _networkUnavailableEvent

    init {
        updateLastUrl(url)
    }

    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only checks that an active network exists, not whether it is connected.
        return connectivityManager.activeNetworkInfo != null
    }

    fun getMindMachineData(csrfToken: String) {
        viewModelScope.launch(Dispatchers.IO){
            // postValue is required off the main thread; a quick result may overwrite Loading
            // before observers see it.
            _mindMachineDataResult.postValue(Result.Loading)

            _mindMachineDataResult.postValue(try {
                val result = mindMachineRepo.getMindMachineData(csrfToken)
                Result.Success(result)
            } catch (e: Throwable) {
                Log.e("Error", e.toString())
                Result.Error(e)
            })
        }
    }

    fun updateLastUrl(url: String?) {
        if (isNetworkAvailable()){
            // Uses setValue, so callers must run on the main thread; a null URL is accepted.
            _lastUrl.value = url
        }  else {
            // A fresh Event each time lets observers handle each outage once.
            _networkUnavailableEvent.value = Event(Unit)
        }
    }

    fun loadInitialPage() {
        // Re-applies the constructor URL, rechecking connectivity.
        updateLastUrl(url)
    }
}
