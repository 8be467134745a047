/*
 * Keeps the Crashlytics user identity in step with the stored account. init starts collecting
 * AccountDao.observeAccount. Each emission either writes the account's id, login and email plus
 * the tenant, or resets all four. accountObservation holds the one running collector, so repeated
 * calls replace it instead of stacking collectors.
 */
package com.lorrelix.checklist.util

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.dao.AccountDao
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

object CrashlyticsWrapper : KoinComponent {

    private var accountObservation: Job? = null

    fun init(){
        observeAccountAuthorization()
    }

    /** Runs again when the database is replaced at login, so it follows the new database's account. */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    fun observeAccountAuthorization() {
        // Cancelling first stops the collector that was still following the previous database.
        accountObservation?.cancel()
        // Uses the AccountDao from this object's own Koin scope if it has one, and the root scope
        // otherwise.
        val dao = (this as? KoinScopeComponent)?.scope?.get<AccountDao>()
            ?: getKoin().scopeRegistry.rootScope.get<AccountDao>()
        // Collected in GlobalScope until the database is replaced, so every account change
        // updates the crash-report identity.
        accountObservation = dao.observeAccount()
            .onEach { acc ->
                if (acc != null && acc.isUserAuthorized) {
                    // Only an existing, authorized account is reported; a missing account or one
                    // that is not authorized resets the identity.
                    FirebaseCrashlytics.getInstance()
                        .configureUserData(acc.id, acc.login, acc.email, AppSettings.getInstance().tenant)
                } else {
                    FirebaseCrashlytics.getInstance().configureUserData(null, null, null, null)
                }
            }
            .launchIn(GlobalScope)
    }

    private fun FirebaseCrashlytics.configureUserData(
        id: Int?,
        login: String?,
        email: String?,
        tenant: String?
    ) {
        // toString on null gives the text "null", so a reset writes that literal value instead of
        // removing the keys.
        this.setUserId(id.toString())
        this.setCustomKey("login", login.toString())
        this.setCustomKey("email", email.toString())
        this.setCustomKey("tenant", tenant.toString())
    }
}
