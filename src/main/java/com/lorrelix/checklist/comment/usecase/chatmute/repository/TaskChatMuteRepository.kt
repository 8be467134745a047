package com.lorrelix.checklist.comment.usecase.chatmute.repository

import kotlinx.coroutines.flow.Flow

/**
 * Observing and toggling both key on the same Long task id.
 */
interface TaskChatMuteRepository {
    fun observeByTaskId(taskId: Long): Flow<Boolean>
    suspend fun toggleByTaskId(taskId: Long)
}
