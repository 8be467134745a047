/*
 * Models message content as a closed set of shapes: plain text, one audio attachment, non-empty
 * attachments, or text plus attachments. The factory picks the shape from raw input, and each
 * shape's init check rejects blank text or an empty attachment list.
 */
package com.lorrelix.checklist.comment.domain.message

import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.attachment.domain.AudioAttachment
import com.lorrelix.checklist.comment.domain.chatuser.ChatUser

sealed interface MessageContent {

    data class Text(
        val text: String,
        val mentionedUsers: List<ChatUser> = emptyList()
    ) : MessageContent {
        init {
            require(text.isNotBlank()) { "Message text must be not blank" }
        }
    }

    @JvmInline
    value class Audio(
        val audioAttachment: AudioAttachment
    ) : MessageContent

    data class TextWithAttachments(
        val textPart: Text,
        val attachmentsPart: Attachments
    ) : MessageContent

    @JvmInline
    value class Attachments(
        val attachments: List<Attachment>
    ) : MessageContent {
        init {
            require(attachments.isNotEmpty()) { "Message attachments must be not empty" }
        }
    }

    companion object {
        fun fromTextOrAttachments(
            text: String?,
            mentionedUsers: List<ChatUser>,
            attachments: List<Attachment>
        ): MessageContent {
            // Null or blank text means attachments only, so an empty attachment list here throws
            // from the Attachments check.
            return if (text.isNullOrBlank()) {
                Attachments(attachments)
            } else {
                // Mentioned users are kept only when text exists.
                if (attachments.isEmpty()) Text(text, mentionedUsers)
                else TextWithAttachments(Text(text, mentionedUsers), Attachments(attachments))
            }
        }
    }
}
