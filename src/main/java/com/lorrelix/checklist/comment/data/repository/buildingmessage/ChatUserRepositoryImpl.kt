/*
 * Loads the members of a chat from the API, maps each response item to ChatUser, and memoizes the
 * list by chat id so later calls for the same id skip the network.
 */
package com.lorrelix.checklist.comment.data.repository.buildingmessage

import com.lorrelix.checklist.comment.data.api.chatuser.ChatUserApi
import com.lorrelix.checklist.comment.data.api.chatuser.toChatUser
import com.lorrelix.checklist.comment.data.cache.SingleValueCache
import com.lorrelix.checklist.comment.domain.chatuser.ChatUser
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.ChatUserRepository

class ChatUserRepositoryImpl(
    private val chatUserApi: ChatUserApi,
    private val cache: SingleValueCache<Int, List<ChatUser>> = SingleValueCache(),
) : ChatUserRepository {

    override suspend fun getChatMembersByChatId(chatId: Int): List<ChatUser> {
        // contains is checked rather than null, so a cached empty list is still served, and the !!
        // assumes get returns non-null once contains is true.
        if (cache.contains(chatId)) {
            return cache.get(chatId)!!
        }

        val result = chatUserApi.getChatUsersByRoomId(chatId).map {
            it.toChatUser()
        }
        // The list is stored only after the fetch succeeds, so if the API call throws, nothing is
        // cached and the exception reaches the caller.
        cache.set(chatId, result)
        return result
    }
}
