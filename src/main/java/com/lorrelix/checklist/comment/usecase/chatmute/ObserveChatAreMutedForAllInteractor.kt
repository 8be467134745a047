package com.lorrelix.checklist.comment.usecase.chatmute

import com.lorrelix.checklist.comment.usecase.chatmute.repository.ChatMuteRepository
import kotlinx.coroutines.flow.Flow

/**
 * Passes the repository's global mute flow through unchanged, adding no mapping.
 */
class ObserveChatAreMutedForAllInteractor(private val chatMuteRepository: ChatMuteRepository) {
    operator fun invoke(): Flow<Boolean> = chatMuteRepository.observeForAll()
}
