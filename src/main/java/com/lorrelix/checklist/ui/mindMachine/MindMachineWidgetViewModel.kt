/*
 * Drives a widget that starts and stops a work session for the selected shop, shows how long the
 * session has run, and lists the modules it can open. The repository's last active session is the
 * source of truth: mapping it to isSessionStarted starts or stops a coroutine that re-posts the
 * elapsed time every second. Starting goes from checkLocationAndStartSession, through the location
 * manager's callback, either to the confirm-location screen or to locationConfirmedStartSession,
 * which calls the repository on IO. Starting and stopping share updateSessionStateJob, and
 * progressEvent carries Loading and then Success or Error for each attempt.
 */
package com.lorrelix.checklist.ui.mindMachine

import android.app.Application
import android.location.Location
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.model.MindMachineSession
import com.lorrelix.checklist.core.model.Shop
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.core.utils.location.CustomResolvableApiException
import com.lorrelix.checklist.core.utils.location.LocationManager
import com.lorrelix.checklist.data.MindMachineRepo
import com.lorrelix.checklist.ui.chooseShop.ShopDateSharedViewModel
import com.lorrelix.checklist.util.Result

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MindMachineWidgetViewModel(
    sharedViewModel: ShopDateSharedViewModel,
    private val context: Application,
    private val mindMachineRepo: MindMachineRepo,
    private val locationManager: LocationManager
) : ViewModel() {

    /**
     * The ticking loop. It is held so that startTimer can skip launching a second loop and
     * stopTimer can cancel it.
     */
    private var timerJob: Job? = null
    /**
     * The running start or stop call. A new start or stop is ignored while this job is active.
     */
    private var updateSessionStateJob: Job? = null

    private val _gpsIsOffEvent = MutableLiveData<Event<Unit>>()
    val gpsIsOffEvent: LiveData<Event<Unit>> = _gpsIsOffEvent

    private val _shopIsNotSelectedEvent = MutableLiveData<Event<Unit>>()
    val shopIsNotSelectedEvent: LiveData<Event<Unit>> = _shopIsNotSelectedEvent

    private val currentShop = sharedViewModel.currentShop
    private val activeSession = mindMachineRepo.getLastActiveSession()

    /**
     * The map has side effects. It runs only while this LiveData is observed, so the timer runs
     * only while the UI watches it.
     */
    val isSessionStarted: LiveData<Boolean> = activeSession.map { session ->
        if (session != null) {
            // This value is read by getTimerNextValue on every tick.
            sessionStartTimestamp = session.start
            // A repeated emission only refreshes the timestamp, because startTimer returns early
            // if a loop is already active.
            startTimer()
            true
        } else {
            stopTimer()
            false
        }
    }

    // Modules are hidden while a session is running for a different shop
    val isModulesBlockVisible = currentShop.switchMap { shop ->
        activeSession.switchMap { session ->
            isSessionStarted.map { isStarted ->
                if (isStarted) {
                    // For example, if the session belongs to shop 5 and shop 7 is selected, this
                    // gives false. With no running session the block is always shown.
                    session?.shopId == shop?.id
                } else {
                    true
                }
            }
        }
    }

    /**
     * Holds -1 until a session has been seen.
     */
    private var sessionStartTimestamp: Long = EMPTY_TIME_VALUE

    private val _sessionTimer = MutableLiveData<String>()
    val sessionTimer: LiveData<String> = _sessionTimer

    /**
     * The liveData builder runs the repository call on IO once it is first observed.
     */
    val shiftManagementModuleEnable = liveData(Dispatchers.IO) {
        emit(mindMachineRepo.isShiftManagementEnable())
    }

    val modules: LiveData<List<MindMachineModule>> = liveData(Dispatchers.IO) {
        emit(mindMachineRepo.getModules())
    }

    private val _navigateToWebScreen = MutableLiveData<Event<MindMachineModule>>()
    val navigateToWebScreen: LiveData<Event<MindMachineModule>> = _navigateToWebScreen

    private val _navigateToConfirmLocationScreen = MutableLiveData<Event<Shop>>()
    val navigateToConfirmLocationScreen: LiveData<Event<Shop>> = _navigateToConfirmLocationScreen

    private val _messageEvent = MutableLiveData<Event<Int>>()
    val messageEvent: LiveData<Event<Int>> = _messageEvent

    private val _progressEvent = MutableLiveData<Event<Result<Unit>>>()
    val progressEvent: LiveData<Event<Result<Unit>>> = _progressEvent

    /**
     * The loop ends only through stopTimer or when viewModelScope is cleared. The value is posted
     * before each 1000 ms wait, so the first value appears at once.
     */
    private fun startTimer() {
        if (timerJob?.isActive == true) return
        timerJob = viewModelScope.launch {
            while (true) {
                _sessionTimer.postValue(getTimerNextValue())
                delay(UPDATE_TIMER_DELAY)
            }
        }
    }

    private fun stopTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    private fun getTimerNextValue(): String {
        // For example, if the start is 1000 and now is 66000, 65000 ms is passed for formatting.
        return DateUtil.convertMillisToTime(System.currentTimeMillis() - sessionStartTimestamp)
    }

    fun checkLocationAndStartSession() {
        // Loading is posted before any check, so every exit path below posts Success to end it.
        _progressEvent.postValue(Result.Loading.toEvent())
        val shop = currentShop.value ?: run {
            _progressEvent.postValue(Result.Success(Unit).toEvent())
            _shopIsNotSelectedEvent.postValue(Event(Unit))
            return
        }

        locationManager.updateLocation(context, object : LocationManager.UpdateLocationListener {
            override fun updateLocation(newLocation: Location?) {
                _progressEvent.postValue(Result.Success(Unit).toEvent())
                if (newLocation != null) {
                    if (locationManager.isLocationOutOfRange(
                            newLocation,
                            shop.latitude,
                            shop.longitude
                        )
                    ) {
                        // This uses setValue, so the callback must arrive on the main thread.
                        _navigateToConfirmLocationScreen.value = Event(shop)
                    } else {
                        locationConfirmedStartSession()
                    }
                } else {
                    // When no location is returned, the GPS-off event is raised instead of
                    // starting the session.
                    _gpsIsOffEvent.postValue(Event(Unit))
                }
            }

            // When permissions are missing, the user is sent to the confirm-location screen rather
            // than being blocked.
            override fun needPermissions(permissions: Array<String>) {
                _progressEvent.postValue(Result.Success(Unit).toEvent())
                _navigateToConfirmLocationScreen.value = Event(shop)
            }

            override fun needServicesPermissions(servicesPackageName: String, message: Int) {
                _progressEvent.postValue(Result.Success(Unit).toEvent())
                _navigateToConfirmLocationScreen.value = Event(shop)
            }

            override fun needResolveApiException(rae: CustomResolvableApiException) {
                _progressEvent.postValue(Result.Success(Unit).toEvent())
                // A resolvable exception is handled the same as a missing location, so it ends in
                // the GPS-off event.
                updateLocation(null)
            }
        })
    }

    fun stopSession() {
        if (updateSessionStateJob?.isActive == true) return
        // The value is current only while activeSession is observed. Otherwise it can be null and
        // the user gets the not-started message.
        val session = activeSession.value ?: run {
            _messageEvent.value = R.string.error_session_is_not_started.toEvent()
            return
        }

        _progressEvent.postValue(Result.Loading.toEvent())
        // The new state reaches the UI through activeSession. This job only reports success or
        // failure, and it uses postValue because it runs off the main thread.
        updateSessionStateJob = viewModelScope.launch(Dispatchers.IO) {
            val state = try {
                mindMachineRepo.stopSession(session)
                Result.Success(Unit)
            } catch (throwable: Throwable) {
                Log.e("Error", throwable.toString())
                Result.Error(throwable)
            }
            _progressEvent.postValue(state.toEvent())
        }
    }

    fun locationConfirmedStartSession() {
        // The check is != false, so it also returns when the state is still null, as when it is
        // not yet observed. Only a known stopped state lets a start proceed.
        if (isSessionStarted.value != false) return
        if (updateSessionStateJob?.isActive == true) return
        val shop = currentShop.value ?: run {
            _messageEvent.value = R.string.error_shop_empty.toEvent()
            return
        }

        _progressEvent.postValue(Result.Loading.toEvent())
        // Exceptions from the repository are caught and turned into Result.Error, so a failed
        // start leaves no session and shows the error through progressEvent.
        updateSessionStateJob = viewModelScope.launch(Dispatchers.IO) {
            val state = try {
                mindMachineRepo.startSession(shop)
                Result.Success(Unit)
            } catch (throwable: Throwable) {
                Log.e("Error", throwable.toString())
                Result.Error(throwable)
            }
            _progressEvent.postValue(state.toEvent())
        }
    }

    fun openModule(module: MindMachineModule) {
        // The Event wrapper lets the observer act on each navigation once.
        _navigateToWebScreen.value = Event(module)
    }

    companion object {
        /**
         * This is the tick interval of the session timer, in milliseconds.
         */
        private const val UPDATE_TIMER_DELAY: Long = 1000
        /**
         * The start value used before any session has been seen.
         */
        private const val EMPTY_TIME_VALUE: Long = -1
    }
}
