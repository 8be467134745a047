/*
 * Paged visit query with optional filters.
 */
package com.lorrelix.checklist.core.net.model.visit

import com.google.gson.annotations.SerializedName

data class VisitFilterApi(
    val page: Int,
    val size: Int,
    @SerializedName("startDate") val dateFrom: String?,
    @SerializedName("endDate") val dateTo: String?,
    val sort: List<String>?,
    @SerializedName("contragentCode") val name: String?,
    @SerializedName("shopId") val shopIds: List<Long>?
)
