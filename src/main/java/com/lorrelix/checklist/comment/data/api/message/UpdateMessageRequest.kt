/*
 * Request body for changing a message's content, deleted flag or mentioned users.
 */
package com.lorrelix.checklist.comment.data.api.message

data class UpdateMessageRequest(
    val content: String? = null,
    val deleted: Boolean? = null,
    val mentionedUserIds: List<String>? = null,
)
