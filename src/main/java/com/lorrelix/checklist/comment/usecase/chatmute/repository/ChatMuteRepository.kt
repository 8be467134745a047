package com.lorrelix.checklist.comment.usecase.chatmute.repository

import kotlinx.coroutines.flow.Flow

/**
 * Covers global and per-chat mute; per-task mute lives in TaskChatMuteRepository.
 */
interface ChatMuteRepository {
    fun observeForAll(): Flow<Boolean>
    suspend fun toggleById(chatId: Int)
    suspend fun toggleForAll()
}
