/*
 * Starts and stops work-shift sessions on the server for a shop and keeps them in the local
 * database, and builds the list of MindMachine modules to show from system properties and the
 * account's roles. Both startSession and stopSession check the network first, then send a tick
 * carrying a type code and the shop's SAP number. They throw on any error in the response before
 * writing anything to the database. startSession also remembers its start time in memory, and
 * stopSession logs that time when it finishes the session.
 */
package com.lorrelix.checklist.data

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.repository.AccountRepo
import com.lorrelix.checklist.core.model.MindMachineSession
import com.lorrelix.checklist.core.model.Shop
import com.lorrelix.checklist.core.model.network.mindmachine.MindMachineData
import com.lorrelix.checklist.core.model.network.mindmachine.OrtekaSellerData
import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.utils.NetworkUtils
import com.lorrelix.checklist.ui.mindMachine.MindMachineModule
import com.lorrelix.checklist.util.exceptions.NoNetworkException
import com.lorrelix.checklist.util.exceptions.mindMachine.MindMachineTicksException
import com.lorrelix.checklist.util.logger.SentryLog
import com.lorrelix.checklist.util.logger.logAny

class MindMachineRepo(
    private val context: Context,
    private val api: IRestApi,
    private val db: WrsDB,
    private val systemPropertyRepo: SystemPropertyRepo,
    private val accountRepo: AccountRepo,
) {

    /**
     * Set only by startSession on this instance and read by stopSession, so it stays null if this
     * instance never started a session.
     */
    private var shiftStartedTime: Long? = null

    companion object {
        private const val TAG = "MindMachineRepo"
        /**
         * Type codes sent as authType to updateMindMachineSession to tell a start tick from a stop
         * tick.
         */
        private const val TYPE_SESSION_START = "C"
        private const val TYPE_SESSION_STOP = "L"
    }

    fun getLastActiveSession(): LiveData<MindMachineSession?> {
        return db.mindMachineDao.getLastActiveSession()
    }


    /**
     * A missing property counts as disabled.
     */
    fun isShiftManagementEnable(): Boolean {
        return systemPropertyRepo.getBooleanProperty("modules.mindandmachine.shift.management") ?: false
    }

    suspend fun getMindMachineData(csrfToken: String): MindMachineData {
        return api.getMindMachineData(csrfToken)
    }

    /**
     * Modules are added in a fixed order: schedule, exchange, then seller account. Each is added
     * only when its flag is true, and a null flag skips it. Schedule and exchange URLs are the
     * mobile domain followed by their path property, so domain "a/" with path "b" gives "a/b".
     */
    suspend fun getModules(): List<MindMachineModule> {
        val url = systemPropertyRepo.getStringProperty("modules.mindandmachine.domain.mobile")
        val modules = arrayListOf<MindMachineModule>()

        if (systemPropertyRepo.getBooleanProperty("modules.mindandmachine.shift.schedule") == true) {
            modules += MindMachineModule(
                context.getString(R.string.my_schedule),
                MindMachineModule.Type.SHIFT_SCHEDULE,
                url + systemPropertyRepo.getStringProperty("modules.mindandmachine.shift.schedule.url")
            )
        }

        if (systemPropertyRepo.getBooleanProperty("modules.mindandmachine.shift.exchange") == true) {
            modules += MindMachineModule(
                context.getString(R.string.shift_exchange),
                MindMachineModule.Type.SHIFT_EXCHANGE,
                url + systemPropertyRepo.getStringProperty("modules.mindandmachine.shift.exchange.url")
            )
        }

        // The seller account needs both the role and the property, and a missing property counts
        // as false.
        val hasPrivilege = accountRepo.isRoleExist("ORTEKA_SELLER")
        val isEnabledInProps =
            systemPropertyRepo.getBooleanProperty("modules.orteka-seller.enable") ?: false

        val isOrtekaSellerEnable = hasPrivilege && isEnabledInProps
        if (isOrtekaSellerEnable) {
            val orteka_url = systemPropertyRepo.getStringProperty("modules.orteka-seller.url")
            modules += MindMachineModule(
                context.getString(R.string.personal_area),
                MindMachineModule.Type.SELLER_ACCOUNT,
                orteka_url
            )
        }

        return modules
    }

    suspend fun startSession(shop: Shop) {
        Log.d(TAG, "request to start session")
        // Throws NoNetworkException before any request is sent.
        checkConnection()

        // A shop without a SAP number sends and stores an empty string.
        val sap = shop.sap ?: ""

        val response = api.updateMindMachineSession(TYPE_SESSION_START, sap)
        // Logs the error and throws MindMachineTicksException, so no session is stored when the
        // server rejects the start.
        response.error?.let {
            logAny(
                it,
                SentryLog.Message.MindMachineStartShiftError,
                "value at response.error !- null when trying to start shift"
            )
            throw MindMachineTicksException(it)
        }

        // The start time is taken only after the server has accepted the tick.
        val session = MindMachineSession(
            start = System.currentTimeMillis(),
            shopId = shop.id,
            shopLocality = shop.locality,
            shopSap = sap,
        )

        db.mindMachineDao.insert(session)
        // A separate clock reading, so it can differ slightly from the stored start.
        shiftStartedTime = System.currentTimeMillis()

        Log.d(TAG, "session started successfully")
    }

    suspend fun stopSession(session: MindMachineSession) {
        Log.d(TAG, "request to stop session")
        checkConnection()

        val response = api.updateMindMachineSession(
            authType = TYPE_SESSION_STOP,
            sapNumber = session.shopSap
        )
        response.error?.let {
            logAny(
                it,
                SentryLog.Message.MindMachineFinishShiftError,
                "value at response.error !- null when trying to finish shift"
            )
            throw MindMachineTicksException(it)
        }

        // The stop time is set on the caller's object, which is then passed to insert again.
        session.stop = System.currentTimeMillis()
        db.mindMachineDao.insert(session)

        // Logs the remembered start time with the finish time in the message, so the gap between
        // the two requests can be computed.
        if (shiftStartedTime != null) logAny(
            shiftStartedTime!!,
            SentryLog.Message.MindMachineStartAndFinishRequestsDifference,
            "shift finish time == ${System.currentTimeMillis()}"
        )

        Log.d(TAG, "session stopped successfully")
    }

    /**
     * Shared by startSession and stopSession so that neither sends a request while offline.
     */
    private fun checkConnection() {
        if (!NetworkUtils.isNetworkAvailable(context)) throw NoNetworkException()
    }

    suspend fun getOrtekaSellerData(): OrtekaSellerData {
        return api.getOrtekaSellerData()
    }
}
