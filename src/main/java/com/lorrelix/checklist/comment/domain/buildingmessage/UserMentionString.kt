/*
 * Holds a typed mention and its start index in the message text.
 */
package com.lorrelix.checklist.comment.domain.buildingmessage

data class UserMentionString(
    val mention: String,
    val startIndex: Int
) {
    fun getMentionWithoutEscapeChar() = mention.removePrefix(ESCAPE_CHAR)

    companion object {
        const val ESCAPE_CHAR = "@"
    }
}
