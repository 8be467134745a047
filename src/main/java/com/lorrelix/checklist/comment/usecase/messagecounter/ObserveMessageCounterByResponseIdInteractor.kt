/*
 * Counts a response's messages by first looking up the response's chat, then following that chat's
 * counter flow.
 */
package com.lorrelix.checklist.comment.usecase.messagecounter

import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter
import com.lorrelix.checklist.comment.usecase.chat.repository.TaskChatRepository
import com.lorrelix.checklist.comment.usecase.messagecounter.repository.MessageCounterRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

interface ObserveMessageCounterByResponseIdInteractor {
    operator fun invoke(responseId: Long): Flow<MessageCounter>
}

/**
 * A response without a chat has no messages.
 */
internal class ObserveMessageCounterByResponseIdInteractorImpl(
    private val repository: MessageCounterRepository,
    private val taskChatRepository: TaskChatRepository,
) : ObserveMessageCounterByResponseIdInteractor {
    /**
     * The flow builder runs the lookup again on each collection, so a chat created after the first
     * lookup is found when the flow is collected anew.
     */
    override fun invoke(responseId: Long): Flow<MessageCounter> = flow {
        val chat = taskChatRepository.getChatIdByResponseId(responseId)
        // Without a chat, the flow emits a single ZeroMessages and completes.
        if (chat == null) emit(MessageCounter.ZeroMessages)
        else emitAll(repository.observeByChatId(chat.id))
    }
}
