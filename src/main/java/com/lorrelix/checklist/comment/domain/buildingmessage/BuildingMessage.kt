/*
 * Models the message a user is composing as one of three states: typed text with attachments and
 * mentions, a finished audio recording, or a recording still in progress. Each state reports
 * whether it may be sent.
 */
package com.lorrelix.checklist.comment.domain.buildingmessage

import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.attachment.domain.AudioAttachment
import com.lorrelix.checklist.comment.domain.chatuser.ChatUser
import com.lorrelix.checklist.core.audio.PlayingAudioState

sealed interface BuildingMessage {
    val isValidForSending: Boolean

    companion object {
        fun createDefault() = Text()
    }

    data class Text(
        val text: String? = null,
        val error: Error? = null,
        val localAttachments: List<Attachment> = emptyList(),
        val mentionedUsers: Set<ChatUser> = emptySet(),
        val buildingUserMention: BuildingUserMention? = null
    ) : BuildingMessage {
        /**
         * The button appears once anything is typed or attached, even past the length limit, so it
         * can disagree with isValidForSending.
         */
        val showSendButton: Boolean
            get() = !text.isNullOrBlank() || localAttachments.isNotEmpty()

        /**
         * For example, 701 non-blank characters with no attachments is invalid, while the same
         * text plus one attachment passes, because attachments alone suffice.
         */
        override val isValidForSending: Boolean
            get() = (!text.isNullOrBlank() && text.length <= MAX_TEXT_MESSAGE_LENGTH) ||
                    localAttachments.isNotEmpty()

        sealed interface Error {
            data class TextIsTooLong(val maxLength: Int = MAX_TEXT_MESSAGE_LENGTH) : Error
        }

        companion object {
            const val MAX_TEXT_MESSAGE_LENGTH = 700
        }
    }

    data class RecordedAudio(
        val localAudioAttachment: AudioAttachment,
        val playingAudioState: PlayingAudioState = PlayingAudioState()
    ) : BuildingMessage {
        override val isValidForSending: Boolean = true
    }

    data class RecordingAudio(
        val durationInMillis: Long = 0L
    ) : BuildingMessage {
        override val isValidForSending: Boolean = false
    }
}
