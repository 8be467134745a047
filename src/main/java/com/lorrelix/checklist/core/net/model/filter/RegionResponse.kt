/*
 * Region record; Gson maps JSON active to isActive, alongside divisionId.
 */
package com.lorrelix.checklist.core.net.model.filter

import com.google.gson.annotations.SerializedName

data class RegionResponse(
    val id: Long,
    val name: String,
    @SerializedName("active") val isActive: Boolean,
    val divisionId: Long,
)
