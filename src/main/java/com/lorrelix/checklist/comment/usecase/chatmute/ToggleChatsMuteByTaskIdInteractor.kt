package com.lorrelix.checklist.comment.usecase.chatmute

import com.lorrelix.checklist.comment.usecase.chatmute.repository.TaskChatMuteRepository

class ToggleChatsMuteByTaskIdInteractor(private val taskChatMuteRepository: TaskChatMuteRepository) {
    /**
     * Task ids are Long, so pass them through without narrowing to Int.
     */
    suspend operator fun invoke(taskId: Long) = taskChatMuteRepository.toggleByTaskId(taskId)
}
