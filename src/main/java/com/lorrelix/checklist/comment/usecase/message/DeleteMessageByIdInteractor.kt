package com.lorrelix.checklist.comment.usecase.message

import com.lorrelix.checklist.comment.usecase.message.repository.MessageRepository

class DeleteMessageByIdInteractor(private val messageRepository: MessageRepository) {
    /**
     * Deletes by id directly, with no lookup or existence check first.
     */
    suspend operator fun invoke(messageId: Long) = messageRepository.deleteById(messageId)
}
