/*
 * Business direction record read with Gson; SerializedName maps the JSON keys active,
 * createTaskForShop and system to the is-prefixed properties.
 */
package com.lorrelix.checklist.core.net.model.filter

import com.google.gson.annotations.SerializedName

data class BusinessDirectionResponse(
    val id: Long,
    @SerializedName("active") val isActive: Boolean,
    val name: String,
    @SerializedName("createTaskForShop") val isCreateTaskForShop: Boolean,
    @SerializedName("system") val isSystem: Boolean,
)
