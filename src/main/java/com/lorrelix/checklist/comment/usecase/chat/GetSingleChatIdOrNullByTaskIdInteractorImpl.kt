/*
 * Fetches one chat for a task id and copies its TaskChat fields into DataChat.
 */
package com.lorrelix.checklist.comment.usecase.chat

import com.lorrelix.checklist.comment.domain.chat.TaskChat
import com.lorrelix.checklist.comment.ui.model.DataChat
import com.lorrelix.checklist.comment.usecase.chat.repository.TaskChatRepository

internal class GetSingleChatIdOrNullByTaskIdInteractorImpl(
    private val taskChatRepository: TaskChatRepository
) : GetSingleChatIdOrNullByTaskIdInteractor {

    override suspend operator fun invoke(
        taskId: Long
    ): DataChat? = runCatching {
        // A null chat, a repository exception or a failed TaskChat cast all end as null through
        // getOrNull.
        taskChatRepository
            .getSingleOrNullByTaskId(taskId)
            ?.let { chat ->
                chat as TaskChat
                // The cast smart-casts chat, so TaskChat fields are read directly, with no -1
                // fallbacks.
                DataChat(
                    id = chat.id,
                    taskId = chat.taskId,
                    taskName = chat.taskName,
                    responseId = chat.responseId,
                    authorId = chat.authorId
                )
            }
    }.getOrNull()
}
