/*
 * Runs the connect-to-server step of sign-in, where the user enters a system name and then
 * authenticates by password, Microsoft or SSO depending on the AuthType passed in. setSystem
 * stores the name in a LiveData that every auth path reads, so it must be called before auth or
 * the token methods. Each network step is a flow that emits Loading, waits a second, calls
 * AuthRepository on the IO dispatcher and then emits Success or Error; the flow is wrapped in
 * one-shot Events, turned into LiveData and assigned as the source of a MediatorProxy. Microsoft
 * and SSO sign-in take two steps: a one-shot event goes to the UI first, then processAzureToken or
 * processSsoToken completes the sign-in with the returned token or code.
 */
package com.lorrelix.checklist.ui.auth.system

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.WrsApp
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.model.exception.auth.AuthException
import com.lorrelix.checklist.core.model.exception.auth.UnknownErrorException
import com.lorrelix.checklist.core.model.exception.common.InternetNotAvailableException
import com.lorrelix.checklist.core.model.network.auth.AuthSsoConfiguration
import com.lorrelix.checklist.core.model.network.auth.AuthType
import com.lorrelix.checklist.core.repository.AuthRepository
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.util.MediatorProxy
import com.lorrelix.checklist.util.Result
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AuthSystemViewModel(
    private val applicationContext: Application,
    private val authRepository: AuthRepository,
    private val authType: AuthType,
    private val appSettings: AppSettings,
) : ViewModel() {
    companion object {
        /**
         * Loading stays the latest value for this long before each repository call starts.
         */
        private const val DELAY_LOADING_MILLIS: Long = 1000
        /**
         * Group 1 captures the first label of a host under one of two fixed domains, with an
         * optional http or https scheme and an optional trailing slash; for example, an https
         * address of the form acme.<domain> yields tenant "acme". Callers use matches, so the
         * whole string must fit the pattern.
         */
        private val TENANT_PATTERN = "^(?:https?://)?([a-zA-Z0-9-_]+).(mdaudit.ru|qvalon.com|mdaudit.ru/|qvalon.com/)".toRegex()
    }

    /**
     * Shared by the password, Microsoft-token and SSO-token flows; each call assigns a new flow as
     * the proxy's source, and the UI observes authResult.
     */
    private val _authResult = MediatorProxy<Event<Result<Unit>>>()
    val authResult: LiveData<Event<Result<Unit>>> = _authResult.mediatorLiveData
    private val _authAzureEvent = MutableLiveData<Event<Boolean>>()
    val authAzureEvent: LiveData<Event<Boolean>> = _authAzureEvent
    private val _authSsoEvent = MutableLiveData<Event<AuthSsoConfiguration>>()
    val authSsoEvent: LiveData<Event<AuthSsoConfiguration>> = _authSsoEvent
    /**
     * Starts disabled and follows setSystem, which enables it only for a non-empty system name.
     */
    private val _connectButtonEnabled = MutableLiveData(false)
    val connectButtonEnabled: LiveData<Boolean> = _connectButtonEnabled
    private val _system = MutableLiveData("")
    val system: LiveData<String> = _system
    private val _backToLoginEvent = MutableLiveData<Event<Unit>>()
    val backToLoginEvent: LiveData<Event<Unit>> = _backToLoginEvent
    /**
     * Carries the SSO configuration lookup result separately from authResult, so observers of the
     * lookup and of the final login are kept apart.
     */
    private val _configSsoResult = MediatorProxy<Event<Result<AuthSsoConfiguration>>>()
    val configSsoResult: LiveData<Event<Result<AuthSsoConfiguration>>> = _configSsoResult.mediatorLiveData

    /**
     * checkSessions and tokens reach the repository only on the Password path; the other branches
     * ignore them. AuthType.Unknown does nothing and emits no event.
     */
    fun auth(checkSessions: Boolean?, tokens: ArrayList<String>? = null) {
        val system = system.value
        when (authType) {
            is AuthType.Password -> {
                Analytics.log(
                    Analytics.Event.authorizationServer_connect_click,
                    mapOf(
                        Analytics.Attribute.login to authType.login,
                        Analytics.Attribute.systemName to system
                    )
                )

                // asLiveData starts collecting this cold flow once the LiveData has an active
                // observer, so the delay and the network call run only while the screen observes
                // authResult.
                _authResult.source =
                    flow {
                        emit(Result.Loading)
                        delay(DELAY_LOADING_MILLIS)
                        try {
                            // The callback casts the Application to WrsApp, so it requires the
                            // app's Application class to be WrsApp; the repository decides whether
                            // and when to call it.
                            authRepository.auth(
                                authType.login,
                                authType.password,
                                system,
                                checkSessions,
                                tokens,
                                recreateDbsAndRestartKoinCallback = {
                                    (applicationContext as WrsApp).recreateDbsAndReloadKoin()
                                }
                            )
                            emit(Result.Success(Unit))
                        } catch (error: Throwable) {
                            error.printStackTrace()
                            Log.e("Error", error.toString())
                            emit(Result.Error(error))
                        }
                    }
                        .flowOn(Dispatchers.IO)
                        .map { result -> result.toEvent() }
                        .asLiveData()
            }
            is AuthType.Microsoft -> {
                Analytics.log(
                    Analytics.Event.authorization_microsoftButton_click,
                    mapOf(Analytics.Attribute.serverName to system)
                )

                // Posts false wrapped in a one-shot Event; postValue is used because the coroutine
                // runs off the main thread.
                viewModelScope.launch(Dispatchers.IO) {
                    _authAzureEvent.postValue(false.toEvent())
                }
            }
            is AuthType.Sso -> {
                obtainSsoConfiguration()
            }
            AuthType.Unknown -> {}
        }
    }

    fun processAzureToken(token: String) {
        system.value?.let { system ->
            _authResult.source =
                flow {
                    // Unlike the password flow, results here pass through a map that logs
                    // Microsoft analytics before they are wrapped.
                    emit(Result.Loading)
                    delay(DELAY_LOADING_MILLIS)
                    try {
                        // The redirect string is fixed and sent with every Microsoft sign-in.
                        authRepository.authMicrosoft(
                            token,
                            system,
                            "mdauth://azure/auth",
                            recreateDbsAndRestartKoinCallback = {
                                (applicationContext as WrsApp).recreateDbsAndReloadKoin()
                            }
                        )
                        emit(Result.Success(Unit))
                    } catch (error: Throwable) {
                        error.printStackTrace()
                        Log.e("Error", error.toString())
                        emit(Result.Error(error))
                    }
                }
                    .flowOn(Dispatchers.IO)
                    .map { result ->
                        when (result) {
                            is Result.Success -> Analytics.log(Analytics.Event.authorization_microsoftButton_success)
                            is Result.Error -> Analytics.log(
                                Analytics.Event.authorization_microsoftButton_receivedError,
                                mapOf(Analytics.Attribute.errorText to result.exception.message)
                            )
                            else -> {}
                        }

                        // Loading falls into the else branch, so analytics fire only for the final
                        // Success or Error.
                        result.toEvent()
                    }
                    .asLiveData()
        }
    }

    fun processSsoToken(code: String) {
        system.value?.let { system ->
            _authResult.source =
                flow {
                    emit(Result.Loading)
                    delay(DELAY_LOADING_MILLIS)
                    try {
                        if (system.matches(TENANT_PATTERN)) {
                            // full domain: the tenant name is taken from its first label
                            val tenant = TENANT_PATTERN.matchEntire(system)?.groupValues?.get(1).orEmpty()
                            // The tenant goes in the second argument and the server is null; the
                            // two are never both set.
                            authRepository.authSso(
                                code,
                                tenant,
                                null,
                                recreateDbsAndRestartKoinCallback = {
                                    (applicationContext as WrsApp).recreateDbsAndReloadKoin()
                                }
                            )
                        } else if (system.startsWith("http://") || system.startsWith("https://")) {
                            authRepository.authSso(
                                code,
                                null,
                                system,
                                recreateDbsAndRestartKoinCallback = {
                                    (applicationContext as WrsApp).recreateDbsAndReloadKoin()
                                }
                            )
                        } else {
                            // A dot or colon marks a host name or host:port, not a bare tenant
                            // name.
                            val isTenantOrDomain = "[.:]".toRegex().containsMatchIn(system)
                            if (isTenantOrDomain) {
                                authRepository.authSso(
                                    code,
                                    null,
                                    system,
                                    recreateDbsAndRestartKoinCallback = {
                                        (applicationContext as WrsApp).recreateDbsAndReloadKoin()
                                    }
                                )
                            } else {
                                authRepository.authSso(
                                    code,
                                    system,
                                    null,
                                    recreateDbsAndRestartKoinCallback = {
                                        (applicationContext as WrsApp).recreateDbsAndReloadKoin()
                                    }
                                )
                            }
                        }
                        emit(Result.Success(Unit))
                    } catch (error: Throwable) {
                        error.printStackTrace()
                        Log.e("Error", error.toString())
                        emit(Result.Error(error))
                    }
                }
                    .flowOn(Dispatchers.IO)
                    .map { result ->
                        when (result) {
                            is Result.Success -> {
                                Analytics.log(Analytics.Event.authorization_oidc_success)
                                // Of the three login flows, only this one records the biometric
                                // setting after success, and it passes the AuthType given to the
                                // view model.
                                appSettings.setBiometricEnabled(authType)
                            }
                            is Result.Error -> Analytics.log(
                                Analytics.Event.authorization_oidc_error,
                                mapOf(Analytics.Attribute.errorText to result.exception.message)
                            )
                            else -> {}
                        }
                        result.toEvent()
                    }
                    .asLiveData()
        }
    }

    fun authSso(config: AuthSsoConfiguration) {
        viewModelScope.launch(Dispatchers.IO) {
            // The configuration is delivered as a one-shot Event so that one observer handles it
            // once.
            _authSsoEvent.postValue(config.toEvent())
        }
    }

    fun obtainSsoConfiguration() {
        // A null system returns without emitting anything, not even Loading.
        val system = system.value ?: return

        _configSsoResult.source =
            flow {
                emit(Result.Loading)
                delay(DELAY_LOADING_MILLIS)
                try {
                    // Uses the same tenant-or-server routing as processSsoToken, but for the
                    // configuration lookup.
                    val config = when {
                        // full domain: the tenant name is taken from its first label
                        system.matches(TENANT_PATTERN) -> {
                            val tenant = TENANT_PATTERN.matchEntire(system)?.groupValues?.get(1).orEmpty()
                            authRepository.getSsoConfiguration(tenant, null)
                        }
                        system.startsWith("http://") || system.startsWith("https://") -> {
                            authRepository.getSsoConfiguration(null, system)
                        }
                        else -> {
                            val condition = "[.:]".toRegex().containsMatchIn(system)
                            if (condition) {
                                authRepository.getSsoConfiguration(null, system)
                            } else {
                                authRepository.getSsoConfiguration(system, null)
                            }
                        }
                    }
                    // A null configuration throws here and is caught below, then reported as
                    // UnknownErrorException by the mapping step.
                    emit(Result.Success(config!!))
                } catch (error: Throwable) {
                    error.printStackTrace()
                    Log.e("Error", error.toString())
                    emit(Result.Error(error))
                }
            }
                .flowOn(Dispatchers.IO)
                .map { result ->
                    var mapped: Result<AuthSsoConfiguration> = result
                    // Analytics receive the original error message before it is remapped.
                    when (result) {
                        is Result.Success -> Analytics.log(Analytics.Event.authorization_oidc_success)
                        is Result.Error -> {
                            Analytics.log(
                                Analytics.Event.authorization_oidc_error,
                                mapOf(Analytics.Attribute.errorText to result.exception.message)
                            )
                            // Maps raw errors to what the UI receives: a SocketTimeoutException
                            // becomes InternetNotAvailableException, AuthException and
                            // InternetNotAvailableException pass through unchanged, and anything
                            // else, such as the null-config failure, becomes
                            // UnknownErrorException.
                            when (result.exception) {
                                is SocketTimeoutException -> mapped = Result.Error(InternetNotAvailableException())
                                is AuthException, is InternetNotAvailableException -> {}
                                else -> {
                                    mapped = Result.Error(UnknownErrorException())
                                }
                            }
                        }
                        else -> {}
                    }
                    mapped.toEvent()
                }
                .asLiveData()
    }

    fun setSystem(system: String) {
        // Setting value directly requires the main thread, per LiveData rules.
        _system.value = system
        _connectButtonEnabled.value = system.isNotEmpty()
    }

    fun backToLogin() {
        // Emits a one-shot Event, so a re-subscribing observer does not navigate back twice.
        _backToLoginEvent.value = Unit.toEvent()
    }

    private fun <T> detectServerPathAndMakeRequest(
        system: String,
        withTenant: (String) -> T,
        withServer: (String) -> T
    ): T {
        return when {
            system.matches(TENANT_PATTERN) -> {
                val tenant = TENANT_PATTERN.matchEntire(system)?.groupValues?.get(1).orEmpty()
                withTenant(tenant)
            }
            system.startsWith("http://") || system.startsWith("https://") -> {
                withServer(system)
            }
            else -> {
                // The same dot-or-colon test as in the SSO flows: a match means a host, otherwise
                // the input is a bare tenant name.
                val condition = "[.:]".toRegex().containsMatchIn(system)
                if (condition) {
                    withServer(system)
                } else {
                    withTenant(system)
                }
            }
        }
    }
}
