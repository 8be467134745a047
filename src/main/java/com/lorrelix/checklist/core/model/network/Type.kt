/*
 * Optional equality and inequality condition, read by Gson from the "_equals" and "_not_equals"
 * keys.
 */
package com.lorrelix.checklist.core.model.network

import com.google.gson.annotations.SerializedName

data class Type(
    @SerializedName("_equals")
    val equals: String? = null,
    @SerializedName("_not_equals")
    val notEquals: String? = null
)
