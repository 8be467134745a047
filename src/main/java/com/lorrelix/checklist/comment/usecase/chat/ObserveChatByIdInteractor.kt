/*
 * Returns ChatRepository.observeById for the given chat id unchanged, and being non-suspending, it
 * hands the Flow to the caller to collect.
 */
package com.lorrelix.checklist.comment.usecase.chat

import com.lorrelix.checklist.comment.domain.chat.Chat
import com.lorrelix.checklist.comment.usecase.chat.repository.ChatRepository
import kotlinx.coroutines.flow.Flow

class ObserveChatByIdInteractor(
    private val chatRepository: ChatRepository
) {

    operator fun invoke(
        chatId: Int
    ): Flow<Chat> = chatRepository.observeById(chatId)
}
