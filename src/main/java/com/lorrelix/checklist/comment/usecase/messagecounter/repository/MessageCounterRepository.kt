/*
 * Declares streams of message counters, either across all chats or for one chat identified by an
 * Int id.
 */
package com.lorrelix.checklist.comment.usecase.messagecounter.repository

import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter

import kotlinx.coroutines.flow.Flow

interface MessageCounterRepository {

    fun observeForAll(): Flow<MessageCounter>

    fun observeByChatId(chatId: Int): Flow<MessageCounter>
}
