/*
 * Gson payload pairing a token with a nested shop_id object.
 */
package com.lorrelix.checklist.core.model.network.mindmachine

import com.google.gson.annotations.SerializedName

data class MindMachineData(
    val data: Data,
    val token: String
) {
    data class Data(
        @SerializedName("shop_id")
        val shopId: Int
    )
}
