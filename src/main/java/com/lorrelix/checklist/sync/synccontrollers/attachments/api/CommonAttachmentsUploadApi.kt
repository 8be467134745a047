/*
 * Declares Retrofit multipart calls that upload one file to a task response, either under a
 * category given as a query parameter or to the response directly. Both calls use the same
 * endpoint and return a raw Response, so a non-success status does not throw and callers must
 * check it themselves.
 */
package com.lorrelix.checklist.sync.synccontrollers.attachments.api

import com.lorrelix.checklist.core.net.model.TaskAttachmentsResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface CommonAttachmentsUploadApi {

    /**
     * The categoryId query is the only difference from uploadToTask. Retrofit leaves out a null
     * source part and a null creation-time header.
     */
    @Multipart
    @POST("/api/attachmentService/forResponse/{responseId}")
    suspend fun uploadTaskCategory(
        @Path("responseId") responseId: Long,
        @Query("categoryId") categoryId: Int,
        @Part part: MultipartBody.Part,
        @Part("source") source: RequestBody? = null,
        @Header("x-creation-time") creationTimeUtc: String? = null
    ): Response<TaskAttachmentsResponse>

    @Multipart
    @POST("/api/attachmentService/forResponse/{responseId}")
    suspend fun uploadToTask(
        @Path("responseId") responseId: Long,
        @Part part: MultipartBody.Part,
        @Part("source") source: RequestBody? = null,
        @Header("x-creation-time") creationTimeUtc: String? = null
    ): Response<TaskAttachmentsResponse>
}
