/*
 * An outgoing chat message is either text with mentioned user ids and attachment uids, or a single
 * audio attachment uid, each tied to a chat id.
 */
package com.lorrelix.checklist.comment.domain.buildingmessage

sealed interface SendingMessage {
    val chatId: Int

    data class Text(
        override val chatId: Int,
        val text: String?,
        val mentionedUserIds: List<Int>,
        val attachmentUids: List<String>
    ) : SendingMessage {
        init {
            // Blank or null text passes only when at least one attachment uid exists.
            require((text.isNullOrBlank() && attachmentUids.isNotEmpty()) || !text.isNullOrBlank()) {
                "Sending message must have text or attachments"
            }
        }
    }

    data class Audio(
        override val chatId: Int,
        val audioAttachmentUid: String
    ) : SendingMessage
}
