/*
 * Gson response that pairs a task's JSON "id" with that task's attachments.
 */
package com.lorrelix.checklist.core.model.network

import com.google.gson.annotations.SerializedName

data class TaskAttachmentListResponse(
    @field:SerializedName("id")
    val parentTaskId: Long,
    val attachments: List<TaskAttachmentResponse> = emptyList()
)
