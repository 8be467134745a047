/*
 * Backs a screen that turns on biometric unlock. enableBiometry checks whether the device can
 * authenticate, then either sends out a cipher for the view to use in a biometric prompt, or sends
 * a toast string and, when nothing is enrolled, a settings navigation event. After the prompt,
 * createBiometricUid runs the repository call as a flow exposed through the proxy. On success, it
 * fires the skip event after a delay. consumeCreateBiometricFlow resets that result stream.
 */
package com.lorrelix.checklist.ui.auth.biometry

import android.content.Context
import android.util.Log
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.repository.AuthRepository
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.util.MediatorProxy
import com.lorrelix.checklist.util.Result
import com.lorrelix.checklist.util.succeeded
import javax.crypto.Cipher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class EnableAuthBiometryViewModel(
    private val context: Context,
    private val authRepository: AuthRepository
) : ViewModel() {
    companion object {
        /**
         * Wait of 2000 ms, two seconds, between a successful creation and the skip event.
         */
        private const val SKIP_DELAY_MILLS = 2000L
    }

    private val _skipEvent = MutableLiveData<Event<Unit>>()
    val skipEvent: LiveData<Event<Unit>> = _skipEvent

    private val _toastEvent = MutableLiveData<Event<Int>>()
    val toastEvent: LiveData<Event<Int>> = _toastEvent

    private val _validateBiometryEvent = MutableLiveData<Event<Cipher>>()
    val validateBiometryEvent: LiveData<Event<Cipher>> = _validateBiometryEvent

    private val _createBiometryResult = MediatorProxy<Result<Unit>>()
    val createBiometryResult: LiveData<Result<Unit>> = _createBiometryResult.mediatorLiveData

    private val _navigateToSettingsEvent = MutableLiveData<Event<Unit>>()
    val navigateToSettingsEvent: LiveData<Event<Unit>> = _navigateToSettingsEvent

    fun skip() {
        _skipEvent.value = Unit.toEvent()
    }

    fun enableBiometry() {
        val biometricManager = BiometricManager.from(context)
        // Any status code not listed below matches no branch and emits nothing.
        when (biometricManager.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                Analytics.log(Analytics.Event.settings_touchId_switch,
                    mapOf(Analytics.Attribute.enabled to "true"))

                // The cipher goes out once as an event; createBiometricUid later reads a cipher
                // back from the authentication result's crypto object.
                _validateBiometryEvent.value = authRepository.getCipherForEncryption().toEvent()
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                _toastEvent.value = R.string.no_biometric_feature.toEvent()
            }
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                _toastEvent.value = R.string.biometric_feature_unavailable.toEvent()
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                _toastEvent.value = R.string.no_biometric_enrolled.toEvent()
                _navigateToSettingsEvent.value = Unit.toEvent()
            }
        }
    }

    fun createBiometricUid(result: BiometricPrompt.AuthenticationResult) {
        // With no crypto object or no cipher in the result, nothing runs and createBiometryResult
        // keeps its previous value.
        result.cryptoObject?.cipher?.also { cipher ->
            _createBiometryResult.source =
                flow<Result<Unit>> {
                    emit(Result.Loading)
                    delay(0L)
                    try {
                        authRepository.createEncryptBiometricUid(cipher)
                        emit(Result.Success(Unit))
                    } catch (fail: Throwable) {
                        fail.printStackTrace()
                        Log.e("Error", fail.toString())
                        emit(Result.Error(fail))
                    }

                }.onEach {
                    // Only Success schedules the skip; Loading and Error pass through unchanged.
                    if (it.succeeded) {
                        scheduleSkip() // skips after a short delay
                    }
                }.asLiveData()
        }
    }

    private fun scheduleSkip() {
        // Runs in viewModelScope, so clearing the ViewModel within the two seconds cancels it and
        // no skip event is sent.
        viewModelScope.launch {
            delay(SKIP_DELAY_MILLS)
            skip()
        }
    }

    fun consumeCreateBiometricFlow() {
        // Detaches the current flow and sets the last result to null, so a later observer sees
        // null instead of a stale Success or Error.
        _createBiometryResult.source = null
        _createBiometryResult.mediatorLiveData.value = null
    }
}
