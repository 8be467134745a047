/*
 * Sends this device's messaging token to the backend once a logged-in account is known, and
 * removes it on logout. Four LiveData sources feed one MediatorLiveData: pending tokens,
 * registered tokens, the account and the login flag. Each source merges its value into a single
 * immutable status snapshot. A permanent observer on that snapshot starts at most one register or
 * update request at a time. Login changes come in through EventBus, and the observer and bus
 * registration last until onCleared.
 */
package com.lorrelix.checklist.notifications

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.repository.AccountRepo
import com.lorrelix.checklist.core.model.AccountWithRoles
import com.lorrelix.checklist.core.model.FirebaseTokenInstance
import com.lorrelix.checklist.event.UserAuthStatusEvent
import de.greenrobot.event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Koin injects the repositories, so this ViewModel has no constructor parameters.
 */
class FirebaseTokenControllerViewModel : ViewModel(), KoinComponent {

    companion object {
        /**
         * The logout callback is invoked exactly once per unregisterCurrentFirebaseToken call.
         */
        interface FirebaseLogout {
            fun onSuccess()
        }
    }

    private val firebaseRepo: FirebaseTokenControllerRepository by inject()
    private val accountRepo: AccountRepo by inject()

    /**
     * Starts as false, so nothing is registered until an auth event reports that the user is
     * logged in.
     */
    private val isUserLoggedLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    private val tokensLiveData: MediatorLiveData<FirebaseRegistrationStatus> =
        MediatorLiveData()

    /**
     * Volatile because the observer sets the flag on the main thread, while invokeOnCompletion
     * clears it on the thread where the IO job ends.
     */
    @Volatile
    private var isRegistering = false

    // Registers the pending token (or replaces the registered one) once a logged-in account is known
    private val statusObserver = Observer<FirebaseRegistrationStatus> { status ->
        if (status.notRegisteredToken != null && status.account != null && status.isUserLogged && !isRegistering) {
            // Set before launching, so statuses emitted while the request is in flight cannot
            // start a second request.
            isRegistering = true
            // Runs on IO. A failed call or an error status is swallowed and the token stays
            // pending, so it is tried again on the next status emission.
            viewModelScope.launch(Dispatchers.IO) {
                if (
                    runCatching {
                        // Example: if the registered token is A and the pending token is B, this
                        // calls updateToken(A, B); with no registered token it calls
                        // registerToken(B).
                        if (status.registeredToken == null) {
                            firebaseRepo.registerToken(
                                token = status.notRegisteredToken.token
                            )
                        } else {
                            firebaseRepo.updateToken(
                                oldToken = status.registeredToken.token,
                                newToken = status.notRegisteredToken.token
                            )
                        }
                    }.getOrNull()?.isSuccessful == true
                ) {
                    firebaseRepo.setTokenRegistered(status.notRegisteredToken)
                }
            }.invokeOnCompletion { isRegistering = false }
        }
    }

    init {
        // Each source copies the current status, or starts a new one with the other fields empty
        // and logged out. Null emissions are skipped, except that no pending token clears the
        // pending field (else the registered token would be sent again on every emission).
        tokensLiveData.addSource(firebaseRepo.notRegisteredTokens) { firebaseToken ->
            if (firebaseToken == null) tokensLiveData.value?.let { tokensLiveData.value = it.copy(notRegisteredToken = null) }
            firebaseToken?.let {
                // The same merge pattern repeats in every source below: copy the latest snapshot
                // with one field replaced, so the other fields keep their last known values.
                val newValue = if (tokensLiveData.value != null) {
                    tokensLiveData.value!!.copy(notRegisteredToken = it)
                } else {
                    FirebaseRegistrationStatus(
                        notRegisteredToken = it,
                        isUserLogged = false,
                        account = null,
                        registeredToken = null
                    )
                }
                tokensLiveData.value = newValue
            }
        }
        // A null registered token is skipped here, so the last registered token stays in the
        // snapshot.
        tokensLiveData.addSource(firebaseRepo.registeredTokens) { firebaseToken ->
            firebaseToken?.let {
                val newValue = if (tokensLiveData.value != null) {
                    tokensLiveData.value!!.copy(registeredToken = it)
                } else {
                    FirebaseRegistrationStatus(
                        notRegisteredToken = null,
                        isUserLogged = false,
                        account = null,
                        registeredToken = it
                    )
                }
                tokensLiveData.value = newValue
            }
        }

        // A null account is also skipped, so a previously seen account is kept.
        tokensLiveData.addSource(accountRepo.getAccountWithRolesLiveData()) { account ->
            account?.let {
                val newValue = if (tokensLiveData.value != null) {
                    tokensLiveData.value!!.copy(account = it)
                } else {
                    FirebaseRegistrationStatus(
                        notRegisteredToken = null,
                        isUserLogged = false,
                        account = it,
                        registeredToken = null
                    )
                }
                tokensLiveData.value = newValue
            }
        }

        // distinctUntilChanged stops repeated auth events with the same value from re-emitting the
        // status and triggering another registration check.
        tokensLiveData.addSource(isUserLoggedLiveData.distinctUntilChanged()) { isLogged ->
            isLogged?.let {
                val newValue = if (tokensLiveData.value != null) {
                    tokensLiveData.value!!.copy(isUserLogged = it)
                } else {
                    FirebaseRegistrationStatus(
                        notRegisteredToken = null,
                        isUserLogged = it,
                        account = null,
                        registeredToken = null
                    )
                }
                tokensLiveData.value = newValue
            }
        }

        // This lets the bus deliver UserAuthStatusEvent to onEvent.
        EventBus.getDefault().register(this)
        // observeForever is used because a ViewModel has no lifecycle owner; onCleared removes
        // this observer.
        tokensLiveData.observeForever(statusObserver)
        // The fetched token is only stored in AppSettings.rid here and is not written into
        // tokensLiveData.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { firebaseToken ->
            firebaseToken?.let { AppSettings.getInstance().rid = it }
        }
    }

    /**
     * postValue applies the logged-out flag asynchronously. When no token is registered, the
     * callback runs synchronously on the caller's thread.
     */
    fun unregisterCurrentFirebaseToken(callback: FirebaseLogout) {
        isUserLoggedLiveData.postValue(false)
        (tokensLiveData.value?.registeredToken)?.let { registeredToken ->
            viewModelScope.launch(Dispatchers.IO) {
                // The callback runs on the IO thread after the attempt, whether unregisterToken
                // succeeded or threw.
                runCatching { firebaseRepo.unregisterToken(registeredToken) }
                callback.onSuccess()
            }
        } ?: callback.onSuccess()
    }

    /**
     * EventBus calls this by name; postValue allows the event to arrive on any thread.
     */
    fun onEvent(status: UserAuthStatusEvent) {
        isUserLoggedLiveData.postValue(status.isLogged)
    }

    /**
     * Undoes both registrations made in init, so the bus and the mediator stop referencing this
     * instance.
     */
    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        tokensLiveData.removeObserver(statusObserver)
    }

    /**
     * A data class, so copy() can replace one field while keeping the other three.
     */
    private data class FirebaseRegistrationStatus(
        val account: AccountWithRoles?,
        val registeredToken: FirebaseTokenInstance?,
        val notRegisteredToken: FirebaseTokenInstance?,
        val isUserLogged: Boolean
    )
}
