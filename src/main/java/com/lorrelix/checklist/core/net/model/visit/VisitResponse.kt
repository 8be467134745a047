/*
 * Holds a fetched visit, sharing the attachment model used when creating one; Gson fills id from
 * JSON key _id.
 */
package com.lorrelix.checklist.core.net.model.visit

import com.google.gson.annotations.SerializedName

data class VisitResponse(
    @SerializedName("_id")
    val id: String,
    val startDate: String,
    val endDate: String,
    val shopId: Long,
    val comment: String,
    val attachments: List<AttachmentVisitResponse>,
    val fullName: String,
    val utcOffset: Int,
    val duration: Int
)
