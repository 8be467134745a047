/*
 * Backs the settings screen: it exposes LiveData for the password option, biometry, system camera
 * and auto-scroll, and fires one-shot Event values that the UI observes to open the password and
 * language screens or to start biometric setup. Toggles for the camera and auto-scroll go straight
 * to AuthRepository. Turning biometry off runs a repository call whose Loading, Success or Error
 * result reaches the UI through a MediatorProxy. After handling that result, the UI calls
 * consumeDeleteBiometricFlow.
 */
package com.lorrelix.checklist.ui.settings

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.repository.AuthRepository
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.data.SystemPropertyRepo
import com.lorrelix.checklist.util.MediatorProxy
import com.lorrelix.checklist.util.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

class SettingsViewModel(private val authRepository: AuthRepository, private val appSettings: AppSettings) : ViewModel() {
    private val _changePasswordVisibleEvent = MutableLiveData<Boolean>()
    val changePasswordVisibleEvent: LiveData<Boolean> get() = _changePasswordVisibleEvent

    init {
        // Password change is offered only when the server property allows it and the account isn't LDAP
        val propertyVal = SystemPropertyRepo.getBooleanProperty("mobile.tasks.password")
        // A null property counts as false, so the option is hidden unless the property is
        // explicitly true. The init block must stay below the declaration of
        // _changePasswordVisibleEvent, because initializers run in declaration order.
        _changePasswordVisibleEvent.value = propertyVal == true && !AppSettings.getInstance().isLdap()
    }

    private val _changePasswordEvent = MutableLiveData<Event<Unit>>()
    val changePasswordEvent: LiveData<Event<Unit>> get() = _changePasswordEvent

    private val _changeLanguageEvent = MutableLiveData<Event<Unit>>()
    val changeLanguageEvent: LiveData<Event<Unit>> get() = _changeLanguageEvent

    fun changePassword() {
        // postValue is used, so this can be called from any thread, and each call wraps a fresh
        // Event.
        this._changePasswordEvent.postValue(Event(Unit))
    }

    fun changeLanguage() {
        this._changeLanguageEvent.postValue(Event(Unit))
    }

    val biometryEnabled: LiveData<Boolean> = authRepository.isBiometricEnabled

    private val _toastEvent = MutableLiveData<Event<Int>>()
    val toastEvent: LiveData<Event<Int>>
        get() = _toastEvent

    private val _deleteBiometryResult = MediatorProxy<Result<Unit>>()
    val deleteBiometryResult: LiveData<Result<Unit>> get() = _deleteBiometryResult.mediatorLiveData

    private val _enableBiometryEvent = MutableLiveData<Event<Unit>>()
    val enableBiometryEvent: LiveData<Event<Unit>> get() = _enableBiometryEvent

    /**
     * Enabling only signals the UI to run its own setup flow. Disabling swaps the mediator's
     * source for a new flow, which replaces any earlier deletion flow.
     */
    fun setBiometryEnabled(enable: Boolean) {
        if (enable) {
            this._enableBiometryEvent.value = Unit.toEvent()
        } else {
            _deleteBiometryResult.source = flow {
                emit(Result.Loading)
                delay(0)
                try {
                    authRepository.deleteBiometricUid()
                    this.emit(Result.Success(Unit))
                } catch (error: Throwable) {
                    error.printStackTrace()
                    Log.e("Error", error.toString())
                    this.emit(Result.Error(error))
                }
            }.asLiveData()
        }
    }

    /**
     * Dropping the source and nulling the value means a later observer sees null, not the last
     * Success or Error.
     */
    fun consumeDeleteBiometricFlow() {
        _deleteBiometryResult.source = null
        _deleteBiometryResult.mediatorLiveData.value = null
    }

    val systemCameraEnabled: LiveData<Boolean> = authRepository.isSystemCameraEnabled

    fun setEnableSystemCamera(enable: Boolean) {
        authRepository.setSystemCameraEnabled(enable)
    }

    /**
     * Reads the current value once from AppSettings, unlike the observable biometryEnabled.
     */
    fun isBiometricEnabled() = appSettings.isBiometricEnabled()

    val autoScrollEnabled = authRepository.isAutoScrollEnabled

    fun setAutoScrollEnabled(enable: Boolean) {
        authRepository.setAutoScrollEnabled(enable)
    }
}
