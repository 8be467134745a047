/*
 * Marks a message as read through the message repository, unless the chat's stored last-read id
 * already lies beyond that message.
 */
package com.lorrelix.checklist.comment.usecase.message

import com.lorrelix.checklist.comment.usecase.chat.repository.ChatRepository
import com.lorrelix.checklist.comment.usecase.message.repository.MessageRepository

class ReadMessageInteractor(
    private val chatRepository: ChatRepository,
    private val messageRepository: MessageRepository
) {

    suspend operator fun invoke(params: Params) {
        if (isMessageAlreadyRead(params)) {
            return
        }
        readMessage(params)
    }

    private suspend fun isMessageAlreadyRead(params: Params) =
        getLastReadMessageId(params.chatId).let {
            // Only a stored id strictly greater than messageId counts as already read, so with
            // last-read 10, message 7 is skipped but message 10 is read again, and a null id
            // always reads.
            if (it == null || it <= params.messageId) false else true
        }

    private suspend fun getLastReadMessageId(chatId: Int) =
        chatRepository.getById(chatId).lastReadMessageId

    private suspend fun readMessage(params: Params) {
        messageRepository.readById(params.chatId, params.messageId)
    }

    data class Params(
        val chatId: Int,
        val messageId: Long
    )
}
