package com.lorrelix.checklist.ui.recoveryPassword

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.lorrelix.checklist.core.model.network.recoveryPassword.RecoveryPasswordResponse
import com.lorrelix.checklist.core.repository.RecoveryPasswordRepository
import com.lorrelix.checklist.core.utils.Event
import com.lorrelix.checklist.core.utils.toEvent
import com.lorrelix.checklist.util.MediatorProxy
import com.lorrelix.checklist.util.Result
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

/**
 * Form state for password recovery. The button state and the request check use the same validate
 * rule.
 */
class RecoveryPasswordViewModel(
        login: String?,
        server: String?,
        private val repo: RecoveryPasswordRepository
) : ViewModel() {

        //Логин пользователя
    private val _login = MutableLiveData(login)
    val login: LiveData<String?> = _login

        //Наименование сервера
    private val _server = MutableLiveData(server)
    val server: LiveData<String?> = _server

        //Положение доп. server переключателя
    private val _serverSwitchOn = MutableLiveData(false)    //true - turned on
    val serverSwitchOn: LiveData<Boolean> = _serverSwitchOn

        //Доступность кнопки восстановления пароля
    private val _recoveryButtonEnabled = MutableLiveData(false)
    val recoveryButtonEnabled: LiveData<Boolean> = _recoveryButtonEnabled

        //Результат восстановления пароля
    private val _recoveryResult = MediatorProxy<Result<RecoveryPasswordResponse>>()
    val recoveryResult: LiveData<Result<RecoveryPasswordResponse>> = _recoveryResult.mediatorLiveData

        //Событие открытия экрана поддержки
    private val _supportScreenEvent = MutableLiveData<Event<Unit>>()
    val supportScreenEvent: LiveData<Event<Unit>> = _supportScreenEvent

    fun setLogin(login: String) {
        _login.value = login
        invalidateLoginButton()
    }

    fun setServer(serverUrl: String) {
        _server.value = serverUrl
        invalidateLoginButton()
    }

    fun setServerSwitchOn(isOn: Boolean) {
        _serverSwitchOn.value = isOn
        // Turning the switch off clears the server to "", so an earlier address is not sent with
        // the request.
        if (!isOn)
            _server.value = ""
        invalidateLoginButton()
    }

    /**
     * Re-checks the fields instead of relying on the button. If the login or switch is null, or
     * any value is invalid, nothing is started. A null server counts as empty.
     */
    fun recoveryPassword() {
        val lg = login.value
        val srv = _server.value ?: ""
        val srvOn = _serverSwitchOn.value
        if (lg == null || srvOn == null || !validate(lg, srv, srvOn))
            return

        // Each call builds a new flow that emits Loading, then Success or Error. Failures arrive
        // as Error, not as exceptions.
        _recoveryResult.source = flow { //Собираем результат восстановления пароля
            emit(Result.Loading)
            delay(0L)
            try { //Попытка восстановить пароль
                val response = repo.recoveryPassword(lg, srv)
                emit(Result.Success(response))
            } catch (error: Throwable) {
                error.printStackTrace()
                Log.e("Error", error.toString())
                emit(Result.Error(error))
            }
        }.asLiveData()
    }

    /**
     * While the login or switch is still null, the button keeps its previous state, which starts
     * as disabled. A null server counts as empty.
     */
    private fun invalidateLoginButton() {
        val lg = _login.value
        val srv = _server.value ?: ""
        val srvOn = _serverSwitchOn.value
        if (lg == null || srvOn == null)
            return
        _recoveryButtonEnabled.value = validate(lg, srv, srvOn)
    }

    /**
     * The server matters only when the switch is on: ("user", "", off) gives true, ("user", "",
     * on) gives false.
     */
    private fun validate(login: String, serverUrl: String, serverSwitchOn: Boolean): Boolean {
        return login.isNotEmpty() && (!serverSwitchOn || serverUrl.isNotEmpty())
    }

    fun openSupportScreen() {
        _supportScreenEvent.value = Unit.toEvent()
    }
}
