/*
 * Retrofit contract for the workforce timer service: reading module settings, starting a timer,
 * finishing it, polling its state and fetching a user's shift history. Every path starts with a
 * slash, so Retrofit resolves it against the host root rather than the base URL's path.
 */
package com.lorrelix.clockIn.retrofit

import com.lorrelix.clockIn.model.ShiftHistoryDTO
import com.lorrelix.clockIn.model.StartInfoDTO
import com.lorrelix.clockIn.model.TimerModuleSettingsResponse
import com.lorrelix.clockIn.model.TimerStateResponse
import com.lorrelix.clockIn.model.UpdateInfoDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TimerModuleApi {

    @GET("/api/wfm/settings")
    suspend fun getTimerModuleSettings(): TimerModuleSettingsResponse

    @POST("/api/wfm/timer")
    suspend fun createTimer(@Body item: StartInfoDTO): TimerStateResponse

    @GET("/api/wfm/timer/user/{id}")
    suspend fun getShiftsHistory(@Path(value = "id") userId: Int, @Query(value = "from") from: String, @Query(value = "to") to: String): List<ShiftHistoryDTO>

    /**
     * Unlike the other calls, this result is wrapped in Response, so a non-2xx finish reply
     * reaches the caller with its status instead of throwing.
     */
    @POST("/api/wfm/timer/{id}/finish")
    suspend fun closeTimer(@Path("id") id: Long, @Body body: UpdateInfoDTO): Response<TimerStateResponse>

    @GET("/api/wfm/timer/{id}")
    suspend fun getTimerState(@Path("id") id: Long): TimerStateResponse


}
