/*
 * Maps a TaskChatRepository lookup by response id into DataChat.
 */
package com.lorrelix.checklist.comment.usecase.chat

import com.lorrelix.checklist.comment.ui.model.DataChat
import com.lorrelix.checklist.comment.usecase.chat.repository.TaskChatRepository

internal class GetChatIdByResponseIdInteractorImpl(
    private val taskChatRepository: TaskChatRepository
) : GetChatIdByResponseIdInteractor {

    override suspend operator fun invoke(
        responseId: Long
    ): DataChat? = runCatching {
        taskChatRepository
            .getChatIdByResponseId(responseId)
            ?.let { chat ->
                DataChat(
                    id = chat.id,
                    taskId = chat.tags?.taskId ?: -1L,
                    taskName = chat.tags?.taskName.orEmpty(),
                    responseId = chat.tags?.responseId ?: -1L,
                    authorId = chat.tags?.authorId ?: -1L
                )
            }
    }.getOrNull()
}
