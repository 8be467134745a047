/*
 * Gson model whose login property is read from the JSON key username.
 */
package com.lorrelix.checklist.core.model.network.mindmachine

import com.google.gson.annotations.SerializedName

data class OrtekaSellerData(
    @SerializedName("username")
    val login: String,
    @SerializedName("token")
    val token: String,
)
