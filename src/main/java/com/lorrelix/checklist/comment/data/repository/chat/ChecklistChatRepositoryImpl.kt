/*
 * Looks up the room tied to a checklist through RoomApi and maps it to a DataChat, returning null
 * when no room is found.
 */
package com.lorrelix.checklist.comment.data.repository.chat

import com.lorrelix.checklist.comment.data.api.room.RoomApi
import com.lorrelix.checklist.comment.data.api.room.getRoomByChecklistId
import com.lorrelix.checklist.comment.ui.model.DataChat
import com.lorrelix.checklist.comment.usecase.chat.repository.ChecklistChatRepository

class ChecklistChatRepositoryImpl(
    private val roomApi: RoomApi
): ChecklistChatRepository {

    override suspend fun getChatIdByChecklistId(checklistId: Long): DataChat? {
        return roomApi.getRoomByChecklistId(checklistId)?.let {
            // Missing tags fall back to -1 for the checklist and author ids and to an empty
            // template name, so a room without tags still yields a DataChat.
            DataChat(
                id = it.id,
                checklistId = it.tags?.checklistId ?: -1,
                templateName = it.tags?.templateName ?: "",
                authorId = it.tags?.authorId ?: -1
            )
        }
    }
}
