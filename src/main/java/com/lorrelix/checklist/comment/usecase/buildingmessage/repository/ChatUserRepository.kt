/*
 * Looks up the users who belong to a chat, given the chat's id.
 */
package com.lorrelix.checklist.comment.usecase.buildingmessage.repository

import com.lorrelix.checklist.comment.domain.chatuser.ChatUser

interface ChatUserRepository {

    suspend fun getChatMembersByChatId(chatId: Int): List<ChatUser>
}
