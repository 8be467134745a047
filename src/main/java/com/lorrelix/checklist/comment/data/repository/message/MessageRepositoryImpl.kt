/*
 * Serves chat messages by combining REST calls, a local message cache and a realtime socket feed.
 * Observers read only from the cache, while a socket collector writes incoming events into that
 * same cache for as long as the observing flow is collected. Paging loads fetch pages from the API
 * and put them into the cache; loads that reach the newest messages clear the cache's
 * isAddSingleMessageBlocked flag, which blockAddSingleMessage sets. Deletes and read markers go to
 * the server, and deletes are also removed from the cache.
 */
package com.lorrelix.checklist.comment.data.repository.message

import com.lorrelix.checklist.comment.data.api.message.MessageApi
import com.lorrelix.checklist.comment.data.api.message.MessageResponse
import com.lorrelix.checklist.comment.data.api.message.UpdateMessageRequest
import com.lorrelix.checklist.comment.data.api.message.toMessage
import com.lorrelix.checklist.comment.data.api.roommeta.RoomMetaApi
import com.lorrelix.checklist.comment.data.api.roommeta.UpdateMetaInRoomRequest
import com.lorrelix.checklist.comment.data.cache.message.MessageCache
import com.lorrelix.checklist.comment.data.cache.message.MessageCacheSocketCollector
import com.lorrelix.checklist.comment.data.socket.CommentRealtimeApi
import com.lorrelix.checklist.comment.domain.message.Message
import com.lorrelix.checklist.comment.usecase.message.repository.MessageRepository
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MessageRepositoryImpl(
    private val messageApi: MessageApi,
    private val roomMetaApi: RoomMetaApi,
    private val cache: MessageCache,
    private val realtimeApi: CommentRealtimeApi,
) : MessageRepository {

    /**
     * The cache observer is launched as a child first because the socket collection suspends this
     * producer until cancelled; cancelling the collector of this flow stops both.
     */
    override fun observeAllByChatId(chatId: Int): Flow<List<Message>?> = channelFlow {
        // On start, collect what is in the cache
        observeMessageCache(scope = this)

        // Collect Socket events into cache
        collectSocketEventsToMessageCache(chatId)
    }


    private fun observeMessageCache(scope: ProducerScope<List<Message>?>) = scope.launch {
        // With collectLatest, a send still suspended on a slow downstream is cancelled when a
        // newer cache list arrives, so only the latest list is delivered.
        cache.observeAll().collectLatest(scope::send)
    }

    private suspend fun collectSocketEventsToMessageCache(chatId: Int) {
        MessageCacheSocketCollector(realtimeApi.chatSocket, cache, chatId)
            .collect()
    }

    override fun getAll(): List<Message>? {
        return cache.getAll()
    }

    override suspend fun getById(messageId: Long): Message? {
        return cache.getById(messageId)
    }

    /**
     * The server update runs first, so if it throws, the cache removal is never reached and the
     * message stays cached.
     */
    override suspend fun deleteById(messageId: Long) {
        messageApi.updateMessage(
            messageId = messageId,
            updateMessageRequest = UpdateMessageRequest(
                deleted = true,
            )
        )

        cache.remove(messageId)
    }

    /**
     * Only the server-side room metadata is updated here; the id is sent as a string and the cache
     * is not touched.
     */
    override suspend fun readById(chatId: Int, messageId: Long) {
        roomMetaApi.updateMetaInRoom(
            roomId = chatId,
            request = UpdateMetaInRoomRequest(
                lastReadMessageId = messageId.toString()
            )
        )
    }

    override suspend fun searchMessages(chatId: Int, searchQuery: String): List<Long> {
        return messageApi.searchMessagesByRoomId(chatId, searchQuery)
    }

    override suspend fun loadAfterId(chatId: Int, messageId: Long) {
        // Both requests run in parallel inside coroutineScope; if either fails, the other is
        // cancelled, the exception propagates and nothing is written to the cache.
        coroutineScope {
            val afterMessagesJob = async {
                getAfterId(chatId, messageId)
            }

            val lastMessagesJob = async {
                getLast(chatId)
            }

            val afterMessages = afterMessagesJob.await()
            val lastMessages = lastMessagesJob.await()

            unblockAddSingleMessageIfLastMessages(afterMessages, lastMessages)

            putLoadedMessagesToCache(afterMessages)
        }
    }

    private suspend fun getAfterId(chatId: Int, messageId: Long) =
        messageApi.getMessagesByRoomId(
            roomId = chatId,
            bThresholdId = messageId
        )

    private suspend fun getLast(chatId: Int) =
        messageApi.getMessagesByRoomId(roomId = chatId)

    private fun unblockAddSingleMessageIfLastMessages(
        messages: List<MessageResponse>,
        lastMessages: List<MessageResponse>
    ) {
        val messageIds = messages.map { it.id }
        val lastMessageIds = lastMessages.map { it.id }

        // Clears the flag only when the loaded page contains every id of the newest page. For
        // example, ids [10, 11, 12] against a last page of [11, 12] clear it, while a last page of
        // [12, 13] leaves it set. An empty last page also clears it.
        if (messageIds.containsAll(lastMessageIds))
            unblockAddSingleMessage()
    }

    private suspend fun putLoadedMessagesToCache(messageResponses: List<MessageResponse>) {
        // Throws if the caller was cancelled while the request was in flight, so a finished
        // response is not written into the cache.
        coroutineContext.ensureActive()
        val messages = messageResponses.map(MessageResponse::toMessage)
        cache.putAll(messages)
    }

    /**
     * Older pages do not change the flag.
     */
    override suspend fun loadBeforeId(chatId: Int, messageId: Long) {
        val messageResponses = messageApi.getMessagesByRoomId(
            roomId = chatId,
            tThresholdId = messageId
        )

        putLoadedMessagesToCache(messageResponses)
    }

    override suspend fun loadAroundId(chatId: Int, messageId: Long) {
        coroutineScope {
            val aroundMessagesJob = async {
                getAroundId(chatId, messageId)
            }

            val lastMessagesJob = async {
                getLast(chatId)
            }

            val aroundMessages = aroundMessagesJob.await()
            val lastMessages = lastMessagesJob.await()

            unblockAddSingleMessageIfLastMessages(aroundMessages, lastMessages)

            putLoadedMessagesToCache(aroundMessages)
        }
    }

    private suspend fun getAroundId(chatId: Int, messageId: Long) =
        messageApi.getMessagesByRoomId(
            roomId = chatId,
            mThresholdId = messageId
        )

    /**
     * Fetches the newest page itself, so it clears the flag without comparing ids, before writing
     * the page to the cache.
     */
    override suspend fun loadLast(chatId: Int) {
        val messageResponses = getLast(chatId)

        unblockAddSingleMessage()

        putLoadedMessagesToCache(messageResponses)
    }

    override fun initMessagesCacheForChatId(chatId: Int) {
        cache.initForChatId(chatId)
    }

    override fun invalidateMessagesCache() {
        cache.invalidate()
    }

    /**
     * Only this setter is public; clearing happens through the load methods above.
     */
    override fun blockAddSingleMessage() {
        cache.isAddSingleMessageBlocked.set(true)
    }

    private fun unblockAddSingleMessage() {
        cache.isAddSingleMessageBlocked.set(false)
    }

}
