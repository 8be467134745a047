/*
 * Internal contract that resolves a checklist id to DataChat, or to null.
 */
package com.lorrelix.checklist.comment.usecase.chat.repository

import com.lorrelix.checklist.comment.ui.model.DataChat

internal interface ChecklistChatRepository {

    suspend fun getChatIdByChecklistId(
        checklistId: Long
    ): DataChat?
}
