/*
 * Defines the shared shape of the chat variants and a copy helper that lets callers change common
 * fields without knowing the concrete type. The helper checks which variant it holds and hands the
 * work to that variant's own data-class copy. Because the interface is sealed, the when needs no
 * else branch.
 */
package com.lorrelix.checklist.comment.domain.chat

import com.lorrelix.checklist.comment.domain.message.Message

sealed interface Chat {
    val id: Int
    val name: String
    val description: String?
    val lastMessage: Message?
    val isMuted: Boolean
    val unreadMessagesAmount: Int
    val lastReadMessageId: Long?
    var accountId: Int?
}

fun Chat.copy(
    id: Int = this.id,
    name: String = this.name,
    description: String? = this.description,
    lastMessage: Message? = this.lastMessage,
    isMuted: Boolean = this.isMuted,
    unreadMessagesAmount: Int = this.unreadMessagesAmount,
    lastReadMessageId: Long? = this.lastReadMessageId
): Chat {
    // In each branch the smart cast makes copy resolve to the data class member, which takes
    // priority over this extension, so the call does not recurse. Fields not listed, such as
    // accountId, keep their current values.
    return when (this) {
        is DefaultChat -> copy(
            id = id,
            name = name,
            description = description,
            lastMessage = lastMessage,
            isMuted = isMuted,
            unreadMessagesAmount = unreadMessagesAmount,
            lastReadMessageId = lastReadMessageId
        )

        is TaskChat -> copy(
            id = id,
            name = name,
            description = description,
            lastMessage = lastMessage,
            isMuted = isMuted,
            unreadMessagesAmount = unreadMessagesAmount,
            lastReadMessageId = lastReadMessageId
        )

        is ChecklistChat -> copy(
            id = id,
            name = name,
            description = description,
            lastMessage = lastMessage,
            isMuted = isMuted,
            unreadMessagesAmount = unreadMessagesAmount,
            lastReadMessageId = lastReadMessageId
        )
    }
}
