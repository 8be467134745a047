/*
 * Sends the current draft message to a chat. It reads the draft and rejects it if it is not valid
 * for sending. Otherwise it logs analytics for text drafts, uploads any attachments, builds a
 * sending message and hands it to the sending repository. A mutex serialises calls. The draft is
 * cleared only when the send completes without throwing, and any exception along the way becomes a
 * SendingError.
 */
package com.lorrelix.checklist.comment.usecase.buildingmessage

import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.comment.domain.buildingmessage.BuildingMessage
import com.lorrelix.checklist.comment.domain.buildingmessage.SendingMessage
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.BuildingMessageRepository
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.MessageAttachmentRepository
import com.lorrelix.checklist.comment.usecase.buildingmessage.repository.SendingMessageRepository
import com.lorrelix.checklist.core.utils.Analytics
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SendBuildingMessageInteractor(
    private val buildingMessageRepository: BuildingMessageRepository,
    private val messageAttachmentRepository: MessageAttachmentRepository,
    private val sendingMessageRepository: SendingMessageRepository,
    private val clearBuildingMessage: ClearBuildingMessageInteractor,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) {

    /**
     * InvalidMessageError means nothing was uploaded or sent; SendingError means an exception was
     * thrown during analytics, upload or send.
     */
    sealed interface Result {
        object Success: Result
        object InvalidMessageError: Result
        object SendingError: Result
    }

    /**
     * Shared by every call on this instance, so a second invoke suspends until the first one,
     * including its clear step, finishes.
     */
    private val mutex = Mutex()

    suspend operator fun invoke(chatId: Int): Result =
        // Make sure to make it not possible to send two messages at the
        // same time by locking it here
        mutex.withLock {
            withContext(dispatcher) {
                execute(chatId)
            }
        }

    private suspend fun execute(chatId: Int): Result {
        // The draft is read once, and validation and sending both use this snapshot; the later
        // clear resets whatever the repository holds by then.
        val message = buildingMessageRepository.get()

        if (!message.isValidForSending) return Result.InvalidMessageError

        val sendMessageResult = sendMessage(
            chatId = chatId,
            buildingMessage = message,
        )

        // On failure the draft, attachments included, stays in the repository.
        if (sendMessageResult is Result.Success) {
            clearBuildingMessage()
        }

        return sendMessageResult
    }

    /**
     * A single try covers analytics, upload and send, so any throw from them, including the
     * RecordingAudio error below, yields SendingError; the click is logged even if the send then
     * fails.
     */
    private suspend fun sendMessage(
        chatId: Int,
        buildingMessage: BuildingMessage,
    ): Result = try {
        sendMessageAnalytics(buildingMessage)
        sendMessageUnsafe(chatId, buildingMessage)
        Result.Success
    } catch (t: Throwable) {
        Result.SendingError
    }

    /**
     * Only Text drafts are logged, with their text (orEmpty for null) and whether they carry local
     * attachments, as "true" or "false".
     */
    private fun sendMessageAnalytics(buildingMessage: BuildingMessage) {
        when (buildingMessage) {
            is BuildingMessage.Text -> {
                Analytics.log(
                    event = Analytics.Event.conversation_send_click,
                    attributes = hashMapOf(
                        Analytics.Attribute.text to buildingMessage.text.orEmpty(),
                        Analytics.Attribute.attachment to
                                buildingMessage.localAttachments.isNotEmpty().toString(),
                    )
                )
            }
            // Audio messages are not tracked
            is BuildingMessage.RecordedAudio -> {

            }
            is BuildingMessage.RecordingAudio -> {

            }
        }

    }

    private suspend fun sendMessageUnsafe(
        chatId: Int,
        buildingMessage: BuildingMessage,
    ) {
        val message = toSendingMessage(
            buildingMessage = buildingMessage,
            chatId = chatId,
        )
        sendingMessageRepository.sendMessage(message)
    }

    /**
     * Picks the overload for the draft's type; a RecordingAudio draft throws here, which
     * sendMessage turns into SendingError.
     */
    private suspend fun toSendingMessage(
        buildingMessage: BuildingMessage,
        chatId: Int,
    ): SendingMessage = when (buildingMessage) {
        is BuildingMessage.Text -> toSendingMessage(
            buildingMessage = buildingMessage,
            chatId = chatId,
        )
        is BuildingMessage.RecordedAudio -> toSendingMessage(
            buildingMessage = buildingMessage,
            chatId = chatId,
        )
        is BuildingMessage.RecordingAudio -> error("Must not call send while recording audio message")
    }

    private suspend fun toSendingMessage(
        buildingMessage: BuildingMessage.Text,
        chatId: Int,
    ): SendingMessage.Text {
        // Uploads finish before the SendingMessage is built, so a failed upload means the
        // repository's sendMessage is never reached.
        val attachmentIds = uploadAttachmentsIfNotEmpty(buildingMessage.localAttachments)
        return SendingMessage.Text(
            chatId = chatId,
            text = buildingMessage.text,
            mentionedUserIds = buildingMessage.mentionedUsers.map { it.id },
            attachmentUids = attachmentIds,
        )
    }

    /**
     * An empty list skips the repository call and yields no ids.
     */
    private suspend fun uploadAttachmentsIfNotEmpty(
        attachments: List<Attachment>,
    ): List<String> = if (attachments.isNotEmpty()) {
        messageAttachmentRepository.uploadAttachments(attachments)
    } else {
        emptyList()
    }

    /**
     * An audio draft uploads its one local audio attachment and sends only the returned id, with
     * no text or mentions.
     */
    private suspend fun toSendingMessage(
        buildingMessage: BuildingMessage.RecordedAudio,
        chatId: Int,
    ): SendingMessage.Audio {
        val audioAttachmentId = messageAttachmentRepository.uploadAttachment(
            attachment = buildingMessage.localAudioAttachment,
        )
        return SendingMessage.Audio(
            chatId = chatId,
            audioAttachmentUid = audioAttachmentId,
        )
    }
}
