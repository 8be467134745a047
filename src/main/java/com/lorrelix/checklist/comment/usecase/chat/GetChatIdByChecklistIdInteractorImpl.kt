/*
 * Delegates the checklist-to-chat lookup to ChecklistChatRepository and returns its DataChat
 * unchanged.
 */
package com.lorrelix.checklist.comment.usecase.chat

import com.lorrelix.checklist.comment.ui.model.DataChat
import com.lorrelix.checklist.comment.usecase.chat.repository.ChecklistChatRepository

internal class GetChatIdByChecklistIdInteractorImpl(
    private val checklistChatRepository: ChecklistChatRepository
) : GetChatIdByChecklistIdInteractor {

    /**
     * Unlike the response and task lookups, there is no runCatching here, so repository exceptions
     * reach the caller.
     */
    override suspend operator fun invoke(
        checklistId: Long
    ): DataChat? = checklistChatRepository.getChatIdByChecklistId(checklistId)
}
