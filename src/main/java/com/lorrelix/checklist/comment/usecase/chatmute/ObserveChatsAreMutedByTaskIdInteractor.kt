package com.lorrelix.checklist.comment.usecase.chatmute

import com.lorrelix.checklist.comment.usecase.chatmute.repository.TaskChatMuteRepository
import kotlinx.coroutines.flow.Flow

class ObserveChatsAreMutedByTaskIdInteractor(private val taskChatMuteRepository: TaskChatMuteRepository) {
    /**
     * Gives the mute state for one task, passed through unchanged from the repository.
     */
    operator fun invoke(taskId: Long): Flow<Boolean> = taskChatMuteRepository.observeByTaskId(taskId)
}
