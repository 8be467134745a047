/*
 * Drives a login screen: it holds the typed login, password, server and custom-server switch as
 * LiveData, and it re-checks them after every setter to enable or disable the login button.
 * Password, token and biometric sign-ins each build a flow that emits Loading, calls
 * AuthRepository on Dispatchers.IO, and then emits Success or Error. Each flow is assigned as the
 * source of the shared _authResult proxy, so observers of authResult get one result stream
 * whichever path ran. Password and token errors are narrowed to a few exception types before they
 * reach observers. One-off actions such as toasts, navigation, SSO and the biometric prompt go out
 * as Event values on separate LiveData.
 */
package com.lorrelix.checklist.ui.auth

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.lorrelix.checklist.R
import com.lorrelix.checklist.WrsApp
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.repository.AccountRepo
import com.lorrelix.checklist.core.model.exception.auth.AuthException
import com.lorrelix.checklist.core.model.exception.auth.InvalidPasswordException
import com.lorrelix.checklist.core.model.exception.auth.UnknownErrorException
import com.lorrelix.checklist.core.model.exception.common.InternetNotAvailableException
import com.lorrelix.checklist.core.repository.AuthRepository
import com.lorrelix.checklist.core.utils.Analytics
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.util.MediatorProxy
import com.lorrelix.checklist.util.Result
import java.net.SocketTimeoutException
import javax.crypto.Cipher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AuthViewModel(
    private val applicationContext: Application,
    private val authRepository: AuthRepository,
    private val accountRepo: AccountRepo
) : ViewModel() {

    /**
     * A single settings instance is both read here, for the initial server state, and written back
     * by the serverSwitchOn mapping.
     */
    private val appSettings = AppSettings.getInstance()

    private val _authResult = MediatorProxy<Event<Result<Unit>>>()
    val authResult: LiveData<Event<Result<Unit>>> = _authResult.mediatorLiveData

    private val _authAzureEvent = MutableLiveData<Event<Boolean>>()
    val authAzureEvent: LiveData<Event<Boolean>> get() = _authAzureEvent

    private val _authSsoEvent = MutableLiveData<Event<String>>()
    val authSsoEvent: LiveData<Event<String>> get() = _authSsoEvent

    private val _authBiometryResult = MediatorProxy<Result<Unit>>()
    val authBiometryResult: LiveData<Result<Unit>> = _authBiometryResult.mediatorLiveData

    private val _loginButtonEnabled = MutableLiveData(false)
    val loginButtonEnabled: LiveData<Boolean> get() = _loginButtonEnabled

    private val _nameAccount = MutableLiveData<String?>(null)
    val nameAccount: LiveData<String?> get() = _nameAccount

    private val _serverSwitchOn = MutableLiveData(appSettings.isCustomServer)
    /**
     * The switch starts from the saved isCustomServer flag. Each value that passes through this
     * mapping while it is observed is written back to AppSettings, so the switch state persists.
     */
    val serverSwitchOn: LiveData<Boolean> = _serverSwitchOn.map {
        appSettings.isCustomServer = it
        it!!
    }

    private val _login = MutableLiveData<String>()
    val login: LiveData<String> = _login

    /**
     * The password starts as "" so it is never null. The login has no initial value, so the button
     * stays disabled until setLogin runs.
     */
    private val _password = MutableLiveData("")

    /**
     * This calls getChosenServer, which reads appSettings, so it relies on appSettings being
     * declared and initialised above it.
     */
    private val _server = MutableLiveData(getChosenServer())

    private val _languageScreenEvent = MutableLiveData<Event<Unit>>()
    val languageScreenEvent: LiveData<Event<Unit>> get() = _languageScreenEvent

    private val _forgotPasswordEvent = MutableLiveData<Event<Pair<String, String>>>()
    val forgotPasswordEvent: LiveData<Event<Pair<String, String>>> = _forgotPasswordEvent

    private val _toastEvent = MutableLiveData<Event<Int>>()
    val toastEvent: LiveData<Event<Int>> = _toastEvent

    private val _validateBiometryEvent = MutableLiveData<Event<Cipher>>()
    val validateBiometryEvent: LiveData<Event<Cipher>> get() = _validateBiometryEvent

    private val _supportScreenEvent = MutableLiveData<Event<Unit>>()
    val supportScreenEvent: LiveData<Event<Unit>> get() = _supportScreenEvent

    /**
     * Returns the saved server only when the custom-server flag is on. For example, if the flag is
     * off and a server is saved, the result is still "".
     */
    private fun getChosenServer() =
        if (appSettings.isCustomServer) appSettings.server ?: EMPTY_SERVER_NAME
        else EMPTY_SERVER_NAME

    val server: LiveData<String> = _server

    /**
     * This is read once, when the view model is built.
     */
    val isBiometricEnabled = authRepository.isBiometricEnabled

    init {
        // Going through setLogin rather than writing _login directly also runs
        // invalidateLoginButton for the stored login.
        authRepository.userLogin?.let { setLogin(it) }
    }

    // проверка на возможность использования биометрии
    fun validateBiometry(context: Context) {
        // можно ли использовать биометричекую аутентификацию
        when (BiometricManager.from(context).canAuthenticate()) {
            // Hands the decryption cipher to observers. authWithBiometry later reads a cipher back
            // from the prompt's CryptoObject. Any canAuthenticate result not listed here produces
            // no event.
            BiometricManager.BIOMETRIC_SUCCESS -> {
                _validateBiometryEvent.value = authRepository.getCipherForDecryption().toEvent()
            }

            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                _toastEvent.value = R.string.no_biometric_feature.toEvent()
            }

            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                _toastEvent.value = R.string.no_biometric_enrolled.toEvent()
            }

            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                _toastEvent.value = R.string.biometric_feature_unavailable.toEvent()
            }
        }
    }

    /**
     * If there is no current account, or its login equals the typed login, this signs in at once
     * with checkSessions = true. Otherwise it publishes the account's name, or its login when the
     * name is empty. postValue is used because this runs inside a coroutine.
     */
    fun getAccount() {
        viewModelScope.launch {
            val account = accountRepo.getCurrentAccount() ?: kotlin.run {
                auth(true)
                return@launch
            }
            if (isSameLogin(account.login)) {
                auth(true)
                return@launch
            }
            _nameAccount.postValue(
                if (account.name.isEmpty()) account.login else account.name
            )
        }
    }

    fun auth(
        checkSessions: Boolean?,
        tokens: ArrayList<String>? = null
    ) {
        (applicationContext as WrsApp).reloadKoin()
        val lgn: String? = login.value
        val pswrd: String? = _password.value
        val srvr: String? = _server.value
        val switchOn: Boolean? = _serverSwitchOn.value

        Analytics.log(
            Analytics.Event.authorization_loginButton_click,
            mapOf(
                Analytics.Attribute.login to lgn,
                Analytics.Attribute.serverName to srvr
            )
        )

        // Returns silently with no result when any value is null or validation fails. For example,
        // with the switch on and server "", nothing is emitted.
        if (lgn == null || pswrd == null || srvr == null || switchOn == null ||
            !validate(lgn, pswrd, srvr, switchOn)
        ) return

        // Clears any earlier biometric result before a password attempt starts.
        _authBiometryResult.source = null
        _authBiometryResult.mediatorLiveData.value = null
        // The tokens are copied into a list here, before the flow captures them.
        val listTokens = tokens?.toList()
        // authentication
        _authResult.source =
            flow<Result<Unit>> {
                emit(Result.Loading)
                // The pause keeps Loading on screen for at least DELAY_LOADING_MILLIS before the
                // network call.
                delay(DELAY_LOADING_MILLIS)
                try {
                    // With the switch on, the typed server is passed to authWithServerUrl.
                    // Otherwise auth gets null for the server. Both receive a callback that
                    // recreates the databases and reloads Koin, and the repository decides when to
                    // call it.
                    if (switchOn) authRepository.authWithServerUrl(
                        lgn,
                        pswrd,
                        srvr,
                        checkSessions,
                        listTokens,
                        { (applicationContext as WrsApp).recreateDbsAndReloadKoin() }
                    ) else authRepository.auth(
                        lgn,
                        pswrd,
                        null,
                        checkSessions,
                        listTokens,
                        { (applicationContext as WrsApp).recreateDbsAndReloadKoin() }
                    )
                    // Success is emitted only when the repository call returns without throwing.
                    emit(Result.Success(Unit))
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                    Log.e("Error", ex.toString())
                    emit(Result.Error(ex))
                }
            }.flowOn(Dispatchers.IO).map { result ->
                val mappedResult: Result<Unit> = if (result is Result.Error) {
                    // A SocketTimeoutException becomes InternetNotAvailableException, and
                    // AuthException and InternetNotAvailableException pass through unchanged.
                    // Anything else becomes UnknownErrorException carrying the switch state. For
                    // example, an IOException with the switch on gives userEnteredServer = true.
                    when (result.exception) {
                        is SocketTimeoutException -> Result.Error(InternetNotAvailableException())
                        is AuthException,
                        is InternetNotAvailableException -> result
                        else -> Result.Error(UnknownErrorException(userEnteredServer = switchOn == true))
                    }
                } else result
                // Loading and Success are not changed, only wrapped in an Event.
                mappedResult.toEvent()
            }.asLiveData()
    }

    fun authAzure() {
        // The event is posted from a Dispatchers.IO coroutine, hence postValue.
        viewModelScope.launch(Dispatchers.IO) {
            Analytics.log(Analytics.Event.authorization_microsoftButton_click)
            _authAzureEvent.postValue(true.toEvent())
        }
    }

    fun authSso() {
        // Sends no event if the server or the switch has no value yet.
        val url = _server.value ?: return
        val isCustomServerOn = _serverSwitchOn.value ?: return
        Analytics.log(Analytics.Event.authorization_oidc_click)
        // The typed URL is sent only when the switch is on and the URL is non-empty. Otherwise
        // observers get "".
        val server: String =
            if (validateServer(url, isCustomServerOn))
                url
            else
                EMPTY_SERVER_NAME
        viewModelScope.launch {
            _authSsoEvent.postValue(server.toEvent())
        }
    }

    /**
     * No local validation is done here. The token, possibly null, goes straight to authMicrosoft.
     */
    fun processAzureToken(token: String?) {
        _authResult.source =
            flow<Result<Unit>> {
                emit(Result.Loading)
                // delay(0) returns immediately, so unlike the other paths there is no minimum
                // Loading time.
                delay(0)
                try {
                    authRepository.authMicrosoft(
                        token,
                        null,
                        "exampleauth://auth.example/callback",
                        { (applicationContext as WrsApp).recreateDbsAndReloadKoin() }
                    )
                    emit(Result.Success(Unit))
                } catch (ex: Throwable) {
                    ex.printStackTrace()
                    Log.e("Error", ex.toString())
                    emit(Result.Error(ex))
                }
            }.flowOn(Dispatchers.IO).map { result ->
                when (result) {
                    is Result.Success -> {
                        Analytics.log(Analytics.Event.authorization_microsoftButton_success)
                    }
                    is Result.Error -> {
                        Analytics.log(
                            Analytics.Event.authorization_microsoftButton_receivedError,
                            mapOf(Analytics.Attribute.errorText to result.exception.message)
                        )
                    }
                    else -> {}
                }
                val mappedResult: Result<Unit> = if (result is Result.Error) {
                    when (result.exception) {
                        is SocketTimeoutException -> Result.Error(InternetNotAvailableException())
                        is AuthException,
                        is InternetNotAvailableException -> result
                        else -> Result.Error(UnknownErrorException(userEnteredServer = false))
                    }
                } else result
                mappedResult.toEvent()
            }.asLiveData()
    }

    /**
     * Each setter writes its value and then re-evaluates the login button.
     */
    fun setLogin(login: String) {
        _login.value = login
        invalidateLoginButton()
    }

    fun setPassword(password: String) {
        // The password is stored as typed. A whitespace-only password counts as empty and keeps
        // the button disabled.
        _password.value = password
        invalidateLoginButton()
    }

    fun setServer(serverUrl: String) {
        _server.value = serverUrl
        invalidateLoginButton()
    }

    fun setServerSwitchOn(isOn: Boolean) {
        _serverSwitchOn.value = isOn
        invalidateLoginButton()
    }

    /**
     * When any value is still null, the button keeps its previous state. This is the case before
     * setLogin has been called.
     */
    private fun invalidateLoginButton() {
        val lgn: String? = login.value
        val pswrd: String? = _password.value
        val srvr: String? = _server.value
        val switchOn: Boolean? = _serverSwitchOn.value
        if (lgn != null && pswrd != null && srvr != null && switchOn != null)
            _loginButtonEnabled.value = validate(lgn, pswrd, srvr, switchOn)
    }

    /**
     * The login must be non-empty and the password not blank, and a server is needed only when the
     * switch is on. For example, login "a", password "  " and switch off gives false.
     */
    private fun validate(login: String, password: String, serverUrl: String, switchOn: Boolean) =
        login.isNotEmpty() && password.isNotBlank() && (!switchOn || serverUrl.isNotEmpty())

    /**
     * Used by authSso: this is true only for a non-empty URL with the custom switch on.
     */
    private fun validateServer(serverUrl: String, switchOn: Boolean) =
        switchOn && serverUrl.isNotEmpty()

    fun showForgotPasswordScreen() {
        Analytics.log(Analytics.Event.authorization_forgotPassword_click)
        // Missing values are sent as "" so the pair is never null.
        val login: String = _login.value ?: ""
        val server: String = _server.value ?: ""
        _forgotPasswordEvent.value = Pair(login, server).toEvent()
    }

    /**
     * Detaches the current flow and clears the last value, so a later observer does not receive
     * the old result.
     */
    fun consumeLoginFlow() {
        _authResult.source = null
        _authResult.mediatorLiveData.value = null
    }

    fun authWithBiometry(authResult: BiometricPrompt.AuthenticationResult) {
        // The previous result is cleared before the cipher is checked, so a prompt without a
        // cipher leaves authResult null.
        _authResult.source = null
        _authResult.mediatorLiveData.value = null
        authResult.cryptoObject?.cipher?.let { cipher ->
            _authResult.source =
                flow<Result<Unit>> {
                    emit(Result.Loading)
                    delay(DELAY_LOADING_MILLIS)
                    try {
                        authRepository.decryptBiometricUidAndAuth(
                            cipher,
                            { (applicationContext as WrsApp).recreateDbsAndReloadKoin() }
                        )
                        emit(Result.Success(Unit))
                    } catch (ex: Throwable) {
                        ex.printStackTrace()
                        Log.e("Error", ex.toString())
                        emit(Result.Error(ex))
                    }
                }.flowOn(Dispatchers.IO).map {
                    // Errors from this path are wrapped as they are, without the exception mapping
                    // used by the other sign-ins.
                    Event(it)
                }.asLiveData()
        }
    }

    fun openSupportScreen() {
        _supportScreenEvent.value = Unit.toEvent()
    }

    /**
     * Only InvalidPasswordException is forwarded, and any other exception is ignored. It is posted
     * straight onto the mediator LiveData rather than through a flow.
     */
    fun processErrorFromAuthSystemFragment(e: Exception) {
        if (e is InvalidPasswordException) {
            _authResult.mediatorLiveData.postValue(Result.Error(e).toEvent())
        }
    }

    /**
     * Compares against the currently typed login, and two null logins count as the same.
     */
    private fun isSameLogin(login: String?): Boolean = login == _login.value

    companion object {
        private const val DELAY_LOADING_MILLIS = 1000L
        private const val EMPTY_SERVER_NAME = ""
    }
}
