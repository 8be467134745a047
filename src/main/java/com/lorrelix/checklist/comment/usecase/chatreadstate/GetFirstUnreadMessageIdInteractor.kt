package com.lorrelix.checklist.comment.usecase.chatreadstate

import com.lorrelix.checklist.comment.usecase.chatreadstate.repository.ChatReadStateRepository

class GetFirstUnreadMessageIdInteractor(private val chatReadStateRepository: ChatReadStateRepository) {
    /**
     * getById is declared non-null, so there is no fallback for unknown chats.
     */
    suspend operator fun invoke(chatId: Int): Long? =
        chatReadStateRepository.getById(chatId).firstUnreadMessageId
}
