/*
 * Gson reads and writes these message types as the lowercase JSON strings "text" and "audio".
 */
package com.lorrelix.checklist.comment.data.api.message

import com.google.gson.annotations.SerializedName

enum class MessageTypeDto {
    @SerializedName("text")
    TEXT,
    @SerializedName("audio")
    AUDIO,
}
