/*
 * Holds shop ids, which Gson serializes under the key "_in".
 */
package com.lorrelix.checklist.core.model.network

import com.google.gson.annotations.SerializedName

data class Shop(
    @SerializedName("_in")
    val include: List<Long>
) {
    /**
     * Builds a filter for a single shop.
     */
    constructor(id: Long) : this(listOf(id))
}
