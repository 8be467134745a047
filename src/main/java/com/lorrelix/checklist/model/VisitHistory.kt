/*
 * Immutable record for one visit: shop, userFio, start time, comment, attachment count; shopId,
 * finishDate and comment may be null.
 */
package com.lorrelix.checklist.model

data class VisitHistory (
    val id: Long,
    val remoteId: String,
    val shopId: Long?,
    val shopName: String,
    val userFio: String,
    val startDate: Long,
    val finishDate: Long?,
    val comment: String?,
    val countAttachments: Int
)
