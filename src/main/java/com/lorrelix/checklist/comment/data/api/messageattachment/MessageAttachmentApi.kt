/*
 * Retrofit endpoint that sends attachments in one multipart POST and returns a list of attachment
 * responses.
 */
package com.lorrelix.checklist.comment.data.api.messageattachment

import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface MessageAttachmentApi {

    @Multipart
    @POST("/api/chat/upload")
    suspend fun uploadAttachments(
        @Part attachments: List<MultipartBody.Part>,
    ): List<MessageAttachmentResponse>
}
