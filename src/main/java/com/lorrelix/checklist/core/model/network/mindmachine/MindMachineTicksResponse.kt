/*
 * Gson-mapped body holding only an optional error string, null when absent.
 */
package com.lorrelix.checklist.core.model.network.mindmachine

import com.google.gson.annotations.SerializedName

data class MindMachineTicksResponse(
    @SerializedName("error")
    val error: String?
)
