/*
 * Sends a composed chat message to the server and then stores the message the server returns in
 * the local message cache. Each SendingMessage variant is mapped to a CreateMessageRequest first:
 * audio carries a single attachment uid, while text carries its content plus optional mentions and
 * attachments.
 */
package com.lorrelix.checklist.comment.data.repository.buildingmessage

import com.lorrelix.checklist.comment.data.api.message.CreateMessageRequest
import com.lorrelix.checklist.comment.data.api.message.MessageApi
import com.lorrelix.checklist.comment.data.api.message.MessageTypeDto
import com.lorrelix.checklist.comment.data.api.message.toMessage
import com.lorrelix.checklist.comment.data.cache.message.MessageCache
import com.lorrelix.checklist.comment.domain.buildingmessage.SendingMessage
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.SendingMessageRepository

internal class SendingMessageRepositoryImpl(
    private val messageApi: MessageApi,
    private val messageCache: MessageCache
) : SendingMessageRepository {

    override suspend fun sendMessage(message: SendingMessage) {
        val newMessageDto = messageApi.createMessage(message.chatId, message.toCreateMessageRequest())

        // The message is cached only after createMessage returns, so if the request throws,
        // nothing is written to the cache.
        messageCache.put(newMessageDto.toMessage())
    }

    /**
     * For text messages, empty mention or attachment lists are sent as null rather than as empty
     * lists, so a plain text message carries neither field.
     */
    private fun SendingMessage.toCreateMessageRequest(): CreateMessageRequest {
        return when (this) {
            is SendingMessage.Audio -> CreateMessageRequest(
                type = MessageTypeDto.AUDIO,
                attachmentUids = listOf(audioAttachmentUid)
            )

            is SendingMessage.Text -> CreateMessageRequest(
                type = MessageTypeDto.TEXT,
                content = text,
                mentionedUserIds = mentionedUserIds.ifEmpty { null },
                attachmentUids = attachmentUids.ifEmpty { null }
            )
        }
    }
}
