/*
 * Puts local Room data and backend timer calls behind one class. Shift rows come from ShiftsDao,
 * shops and accounts from ShopDao, AccountDao and WrsDB's shopAllDao, and timer creation, state,
 * closing, settings and history go to TimerModuleApi. Only isRoleExist, isTimerExists and
 * getShiftsHistory add logic: a null check, a default and date formatting. The class keeps no
 * state beyond its injected sources.
 */
package com.lorrelix.clockIn.repository

import com.lorrelix.checklist.core.data.WrsDB
import com.lorrelix.checklist.core.data.dao.AccountDao
import com.lorrelix.checklist.core.data.dao.ShopDao
import com.lorrelix.checklist.core.model.Account
import com.lorrelix.checklist.core.model.Shop
import com.lorrelix.checklist.core.model.ShopAll
import com.lorrelix.clockIn.model.ShiftHistoryDTO
import com.lorrelix.clockIn.model.StartInfoDTO
import com.lorrelix.clockIn.model.TimerModuleSettingsResponse
import com.lorrelix.clockIn.model.TimerStateResponse
import com.lorrelix.clockIn.model.UpdateInfoDTO
import com.lorrelix.clockIn.retrofit.TimerModuleApi
import com.lorrelix.clockIn.room.ShiftEntity
import com.lorrelix.clockIn.room.ShiftsDao
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import retrofit2.Response

class TimerRepo(
    private val shiftsDao: ShiftsDao,
    private val shopDao: ShopDao,
    private val accountDao: AccountDao,
    private val api: TimerModuleApi,
    private val wrsDB: WrsDB
) {
    suspend fun getActiveTimer(shopId: Long, userId: Int): ShiftEntity?{
        return shiftsDao.getActiveTimer(shopId, userId)
    }
    suspend fun getActiveTimerByTimerId(timerId: Long): ShiftEntity?{
        return shiftsDao.getActiveTimerByTimerId(timerId)
    }

    /**
     * Not suspending: the DAO's Flow is returned as is, so work happens only when a caller
     * collects it.
     */
    fun getShopById(shopId: Long): Flow<Shop?>{
        return shopDao.getShopByIdFlow(shopId)
    }

    suspend fun saveNewShift(item: ShiftEntity){
        shiftsDao.insert(item)
    }

    suspend fun removeShift(item: ShiftEntity){
        shiftsDao.delete(item)
    }

    /**
     * False when there is no account or its role list is null; otherwise true if any role equals
     * the argument exactly, so "ADMIN" does not match "admin".
     */
    suspend fun isRoleExist(role: String): Boolean{
        val roles = accountDao.getAccountWithRoles()
        return if(roles == null){
            false
        }else {
            roles.roles?.find { it.role == role } != null
        }
    }

    suspend fun getCurrentAccount(): Account?{
        return accountDao.getCurrentAccount()
    }

    suspend fun getBackendTimerState(timerId:Long): TimerStateResponse{
        return api.getTimerState(timerId)
    }

    /**
     * Returns the raw Retrofit Response, so an error status comes back as a value to inspect
     * instead of being thrown as with the body-only calls here.
     */
    suspend fun closeTimer(id: Long, body: UpdateInfoDTO): Response<TimerStateResponse>{
        return api.closeTimer(id,body)
    }

    suspend fun getTimerModuleSettings(): TimerModuleSettingsResponse{
        return api.getTimerModuleSettings()
    }

    suspend fun createTimer(item: StartInfoDTO): TimerStateResponse{
        return api.createTimer(item)
    }

    /**
     * Blocks the calling thread with runBlocking until the DAO answers, so non-suspending code can
     * call it; a null count becomes 0.
     */
    fun isTimerExists(shopId: Long, userId: Long): Int{
        return runBlocking { shiftsDao.isTimerExists(shopId, userId) ?: 0 }
    }

    suspend fun getShiftsHistory(userId: Int, dateFrom: Date, dateTo: Date): List<ShiftHistoryDTO> {
        // Only the calendar day is sent and the time of day is dropped; Locale.ENGLISH keeps the
        // digits ASCII whatever the device locale.
        val mySimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val dateFromString = mySimpleDateFormat.format(dateFrom)
        val dateToString = mySimpleDateFormat.format(dateTo)
        return api.getShiftsHistory(userId, dateFromString, dateToString)
    }

    suspend fun getShopIsSelected(): ShopAll?{
        return wrsDB.shopAllDao.getSelectedStore()
    }

    suspend fun getSelectedStoreById(id: Long): ShopAll?{
        return wrsDB.shopAllDao.getSelectedStoreById(id)
    }

    suspend fun getStartTime(shopId: Long, userId: Long): Long?{
        return shiftsDao.getStartTime(shopId, userId)
    }

    /**
     * Returns an empty list when the user has no unfinished shifts.
     */
    suspend fun getUnfinishedShift(userId: Long): List<ShiftEntity>{
        return shiftsDao.getUnfinishedShift(userId)
    }
}
