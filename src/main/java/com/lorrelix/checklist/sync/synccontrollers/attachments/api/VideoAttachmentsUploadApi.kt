/*
 * Declares Retrofit calls that stream a video to the server and then link uploaded items, given by
 * uid bodies, to a checklist, a task response, a category within a response, or a task. These
 * suspend calls return the body or Unit directly, so a non-success HTTP status surfaces as an
 * exception.
 */
package com.lorrelix.checklist.sync.synccontrollers.attachments.api

import com.lorrelix.checklist.core.net.VideoUploadResponse
import com.lorrelix.checklist.core.net.model.UidLinkCategoryResponseBody
import com.lorrelix.checklist.core.net.model.UidLinkChecklistBody
import com.lorrelix.checklist.core.net.model.UidLinkTaskBody
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface VideoAttachmentsUploadApi {

    /**
     * The "body" part carries the video's description as a form field next to the file part, and
     * both are required.
     */
    @Multipart
    @POST("/api/video/upload/stream")
    suspend fun upload(@Part("body") videoInfo: RequestBody,
                       @Part video: MultipartBody.Part): VideoUploadResponse

    /**
     * The annotation only adds the Content-Encoding header, and Retrofit does not compress the
     * body itself.
     */
    @POST("/api/photoService/link")
    @Headers("Content-Encoding: gzip")
    suspend fun linkChecklist(@Body body: UidLinkChecklistBody)

    @POST("/api/attachmentService/forResponse/{responseId}/link")
    @Headers("Content-Encoding: gzip")
    suspend fun linkResponse(@Path("responseId") taskResponseId: Long,
                             @Body body: UidLinkTaskBody)

    /**
     * Unlike the other link calls, this one sends a list, so several items can be linked to one
     * category in a single request.
     */
    @POST("/api/attachmentService/forResponse/{responseId}/category/{categoryId}/link")
    @Headers("Content-Encoding: gzip")
    suspend fun linkCategoryResponse(@Path("responseId") responseId: Long,
                                     @Path("categoryId") categoryId: Long,
                                     @Body body: List<UidLinkCategoryResponseBody>)

    /**
     * This call is keyed by task id on the forTask path, not by response id.
     */
    @POST("/api/attachmentService/forTask/{taskId}/link")
    @Headers("Content-Encoding: gzip")
    suspend fun linkTask(@Path("taskId") taskId: Long, @Body body: UidLinkTaskBody)

}
