package com.lorrelix.refiner

import android.content.Context
import android.util.Log

import com.lorrelix.checklist.core.data.AppSettings
import com.lorrelix.checklist.core.data.dao.AccountDao

import io.refiner.Refiner
import io.refiner.RefinerConfigs

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object RefinerWrapper: KoinComponent {

    private const val PROJECT_ID = "REFINER_PROJECT_ID"

    private var accountObservation: Job? = null

    /**
     * Koin must already be started with a Context binding.
     */
    fun init() {
        try {
            Refiner.initialize(get<Context>(), RefinerConfigs(PROJECT_ID, false))
        } catch(e: Exception) {
            e.printStackTrace()
            Log.e("Refiner", e.toString())
        }
        // Observation starts even if SDK initialization failed.
        observeAccountAuthorization()
    }

    /**
     * Runs again when the database is replaced at login (WrsApp.recreateDbsAndReloadKoin), so the
     * observation follows the new database's account instead of the old one.
     */
    fun observeAccountAuthorization() {
        accountObservation?.cancel()
        val accountDao: AccountDao = get()
        // Every emission re-identifies or resets. A missing account is treated like an
        // unauthorized one.
        accountObservation = accountDao.observeAccount().onEach { account ->
            when (account?.isUserAuthorized) {
                true -> identifyUser()
                false -> resetUser()
                null -> resetUser()
            }
        }.launchIn(GlobalScope)
    }

    private suspend fun identifyUser() {
        val accountDao: AccountDao = get()
        val appSettings: AppSettings = get()
        RefinerUserIdentifier(accountDao, appSettings).identify()
        Log.i("Refiner", "refiner user identified")
    }

    private fun resetUser() {
        Refiner.resetUser()
        Log.i("Refiner", "refiner user reset")
    }
}
