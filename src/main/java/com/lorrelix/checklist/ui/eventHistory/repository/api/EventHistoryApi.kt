/*
 * Retrofit endpoint that posts an EventHistoryRequest as a JSON body and decodes the response into
 * a list of events.
 */
package com.lorrelix.checklist.ui.eventHistory.repository.api

import com.lorrelix.checklist.core.model.network.EventHistoryRequest
import com.lorrelix.checklist.core.net.model.EventHistory
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface EventHistoryApi {
    /**
     * Because the path starts with a slash, Retrofit resolves it from the host root and drops any
     * path in the base URL.
     */
    @Headers("Content-Type: application/json")
    @POST("/api/event-center/events/history")
    suspend fun getEventsHistory(@Body body: EventHistoryRequest): List<EventHistory>
}
