package com.lorrelix.checklist.comment.usecase.chatmute

import com.lorrelix.checklist.comment.usecase.chatmute.repository.ChatMuteRepository

class ToggleChatsMuteForAllInteractor(private val chatMuteRepository: ChatMuteRepository) {
    /**
     * Takes no id: it acts on the global mute state, not one chat.
     */
    suspend operator fun invoke() = chatMuteRepository.toggleForAll()
}
