/*
 * Wraps one number that Gson reads from the JSON key "val".
 */
package com.lorrelix.checklist.core.model

import com.google.gson.annotations.SerializedName

data class IncidentPercent(
    @SerializedName("val")
    val value: Double
)
