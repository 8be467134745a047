/*
 * Turns a message received from the server into the domain Message. toMessage assembles the id,
 * content chosen by message type, and metadata carrying the converted sender, the room id as chat
 * id and the creation date. Both dates are parsed by ISOWithTZDateAdapter through Gson's
 * JsonAdapter annotation.
 */
package com.lorrelix.checklist.comment.data.api.message

import com.google.gson.annotations.JsonAdapter
import com.lorrelix.checklist.attachment.domain.AudioAttachment
import com.lorrelix.checklist.comment.data.api.chatuser.ChatUserResponse
import com.lorrelix.checklist.comment.data.api.chatuser.toChatUser
import com.lorrelix.checklist.comment.data.api.messageattachment.MessageAttachmentResponse
import com.lorrelix.checklist.comment.data.api.messageattachment.toAttachment
import com.lorrelix.checklist.comment.domain.message.Message
import com.lorrelix.checklist.comment.domain.message.MessageContent
import com.lorrelix.checklist.comment.domain.message.MessageMetadata
import com.lorrelix.checklist.core.net.serializers.ISOWithTZDateAdapter
import java.util.Date

data class MessageResponse(
    val id: Long,
    val roomId: Int,
    val content: String? = null,
    val attachments: List<MessageAttachmentResponse> = emptyList(),
    val mentionedUsers: List<ChatUserResponse> = emptyList(),
    val sender: ChatUserResponse,
    val type: MessageTypeDto,
    val deleted: Boolean,
    @JsonAdapter(ISOWithTZDateAdapter::class)
    val createdDate: Date,
    @JsonAdapter(ISOWithTZDateAdapter::class)
    val modifiedDate: Date? = null,
)

fun MessageResponse.toMessage(): Message {
    return Message(
        id = id,
        content = toMessageContent(),
        metadata = toMessageMetadata(),
    )
}

private fun MessageResponse.toMessageContent(): MessageContent {
    return when (type) {
        // AUDIO messages need an audio attachment first in the list, because the clip is read from
        // it; text and any further attachments are ignored.
        MessageTypeDto.AUDIO -> MessageContent.Audio(toAudioMessageContent())
        // Text messages hand the text, mapped mentions and mapped attachments to
        // MessageContent.fromTextOrAttachments.
        MessageTypeDto.TEXT -> MessageContent.fromTextOrAttachments(
            text = content,
            mentionedUsers = mentionedUsers.map(ChatUserResponse::toChatUser),
            attachments = attachments.map(MessageAttachmentResponse::toAttachment)
        )
    }
}

private fun MessageResponse.toAudioMessageContent(): AudioAttachment {
    return attachments.first().toAttachment() as AudioAttachment
}

/**
 * Only sender, room and creation date reach the metadata; deleted and modifiedDate are not carried
 * into the domain message.
 */
private fun MessageResponse.toMessageMetadata(): MessageMetadata {
    return MessageMetadata(
        sender = sender.toChatUser(),
        chatId = roomId,
        sendingRawDate = createdDate,
    )
}
