/*
 * Request body for posting a message; optional fields default to null.
 */
package com.lorrelix.checklist.comment.data.api.message

data class CreateMessageRequest(
    val type: MessageTypeDto,
    val content: String? = null,
    val mentionedUserIds: List<Int>? = null,
    val attachmentUids: List<String>? = null,
)
