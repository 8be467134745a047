/*
 * Holds one task response as an immutable record, keeping labels as a raw Gson JsonObject so their
 * keys are not fixed by the type.
 */
package com.lorrelix.checklist.core.model

import com.google.gson.JsonObject

/**
 * Data-class equality and copy cover every property, including labels and customObservers.
 */
data class ResponseTask(
    val id: Long,
    val taskId: Long,
    val version: Long,
    val status: String,
    val executorId: Long,
    val executorName:String,
    val region:String,
    val regionId:Long,
    val division:String,
    val divisionID:Long,
    val overdue:Boolean,
    val attachmentsCount:Long,
    val executorsCommentRequired:Boolean,
    val minAttachmentsCount:Long,
    val executorRole:String,
    val notificationPeriod:String,
    val shopID:Long,
    val shopName:String,
    val labels:JsonObject,
    val needApproval:Boolean,
    val customObservers:List<CustomObserver>,
    val deleted:Boolean
)
