/*
 * Division record; Gson reads the JSON key active into isActive.
 */
package com.lorrelix.checklist.core.net.model.filter

import com.google.gson.annotations.SerializedName

data class DivisionResponse(
    val id: Long,
    val name: String,
    @SerializedName("active") val isActive: Boolean,
)
