package com.lorrelix.checklist.comment.usecase.chatmute

import com.lorrelix.checklist.comment.usecase.chatmute.repository.ChatMuteRepository

class ToggleChatMuteByChatIdInteractor(private val chatMuteRepository: ChatMuteRepository) {
    /**
     * Chat ids are Int here, while task ids elsewhere are Long.
     */
    suspend operator fun invoke(chatId: Int) = chatMuteRepository.toggleById(chatId)
}
