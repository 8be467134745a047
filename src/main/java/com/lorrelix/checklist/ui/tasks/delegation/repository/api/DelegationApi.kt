/*
 * Retrofit declarations for the delegation endpoints: a PATCH of a response's comment, a GET of
 * users eligible for delegation, and a POST that delegates a response.
 */
package com.lorrelix.checklist.ui.tasks.delegation.repository.api

import com.lorrelix.checklist.ui.tasks.delegation.repository.api.model.DelegateResponseBody
import com.lorrelix.checklist.ui.tasks.delegation.repository.api.model.DelegateTaskResponseDto
import com.lorrelix.checklist.ui.tasks.delegation.repository.api.model.UpdateCommentRequestBody
import com.lorrelix.checklist.ui.tasks.delegation.repository.api.model.UsersResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface DelegationApi {

    @PATCH("/api/tasks-manual/responses/{responseId}/comment")
    suspend fun updateComment(
        @retrofit2.http.Path("responseId") responseId: Long,
        @Body body: UpdateCommentRequestBody
    )

    @GET("/api/orgstruct/users/usersForDelegation")
    suspend fun getUsersForDelegation(): UsersResponse

    /**
     * The result is wrapped in Response, so a non-2xx status comes back as a value to inspect
     * rather than a thrown HttpException, unlike the other two calls.
     */
    @POST("/api/tasks-manual/responses/{responseId}/delegate")
    suspend fun delegateResponse(
        @Path("responseId") responseId: Long,
        @Body body: DelegateResponseBody
    ): Response<DelegateTaskResponseDto>
}
