/*
 * Answers read-state queries by fetching the room's read state through RoomApi and mapping it to
 * the domain ChatReadState; each call is one request, and a failing request throws to the caller.
 */
package com.lorrelix.checklist.comment.data.repository.chatreadstate

import com.lorrelix.checklist.comment.data.api.room.RoomApi
import com.lorrelix.checklist.comment.data.api.room.getRoomReadStateById
import com.lorrelix.checklist.comment.data.api.room.response.toChatReadState
import com.lorrelix.checklist.comment.domain.chatreadstate.ChatReadState
import com.lorrelix.checklist.comment.usecase.chatreadstate.repository.ChatReadStateRepository

/**
 * Read states are always fetched from the server, never cached.
 */
class ChatReadStateRepositoryImpl(
    private val roomApi: RoomApi,
) : ChatReadStateRepository {
    override suspend fun getById(chatId: Int): ChatReadState =
        roomApi.getRoomReadStateById(chatId).toChatReadState()
}
