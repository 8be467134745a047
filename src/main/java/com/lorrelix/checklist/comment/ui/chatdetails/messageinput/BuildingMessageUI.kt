/*
 * Turns the domain state of the message being composed into UI state for the input area. That
 * state is either text with mention highlights, attachments, send-button flags and mention
 * suggestions, or a running recording timer, or the playback progress of a recorded clip. The
 * public mapper dispatches on the BuildingMessage subtype to a private mapper. Those mappers
 * format durations with DurationUtils and turn errors into plural LocalizedStrings.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.messageinput

import com.lorrelix.checklist.comment.R
import com.lorrelix.checklist.comment.domain.buildingmessage.BuildingMessage
import com.lorrelix.checklist.comment.ui.chatdetails.messageinput.adapter.SuggestedUserToMentionUI
import com.lorrelix.checklist.comment.ui.chatdetails.messageinput.adapter.toSuggestedUserToMentionUI
import com.lorrelix.checklist.comment.ui.model.AttachmentUI
import com.lorrelix.checklist.comment.ui.model.TextWithHighlight
import com.lorrelix.checklist.comment.ui.model.TextWithHighlightBuilder
import com.lorrelix.checklist.comment.ui.model.toAttachmentUIForBuildingMessage
import com.lorrelix.checklist.core.utils.DurationUtils
import me.brabebex.sesame.localizedstring.LocalizedString

/**
 * One case for each BuildingMessage subtype, so the exhaustive when in the mapper stays in step
 * with the domain.
 */
sealed interface BuildingMessageUI {
    data class Text(
        val textWithHighlight: TextWithHighlight? = null,
        val error: LocalizedString? = null,
        val attachments: List<AttachmentUI> = listOf(),
        val sendBtnState: SendBtnState = SendBtnState(),
        val suggestedUsersToMention: List<SuggestedUserToMentionUI> = listOf()
    ) : BuildingMessageUI {
        /**
         * Defaults to hidden and disabled.
         */
        data class SendBtnState(
            val isVisible: Boolean = false,
            val isEnabled: Boolean = false
        )
    }

    data class RecordingAudio(
        val duration: String
    ) : BuildingMessageUI

    data class RecordedAudio(
        val time: String,
        val isPlaying: Boolean
    ) : BuildingMessageUI
}

/**
 * The when has no else branch, so a new BuildingMessage subtype fails to compile until it gets its
 * own mapping.
 */
fun BuildingMessage.toBuildingMessageUI(): BuildingMessageUI {
    return when (this) {
        is BuildingMessage.Text -> toBuildingMessageUI()
        is BuildingMessage.RecordingAudio -> toBuildingMessageUI()
        is BuildingMessage.RecordedAudio -> toBuildingMessageUI()
    }
}

private fun BuildingMessage.Text.toBuildingMessageUI() =
    BuildingMessageUI.Text(
        textWithHighlight = toTextWithHighlight(),
        error = this.error?.toLocalizedString(),
        attachments = localAttachments.map { it.toAttachmentUIForBuildingMessage() },
        sendBtnState = BuildingMessageUI.Text.SendBtnState(
            isVisible = this.showSendButton,
            isEnabled = this.showSendButton && this.isValidForSending
        ),
        suggestedUsersToMention = buildingUserMention?.suggestedUsersToMention?.map { it.toSuggestedUserToMentionUI() }
            ?: emptyList()
    )

private fun BuildingMessage.Text.toTextWithHighlight(): TextWithHighlight? {
    // Both null and "" give no highlight object, so the UI sees no text.
    if (text.isNullOrEmpty()) return null
    return TextWithHighlightBuilder(text, mentionedUsers.toList()).build()
}

private fun BuildingMessage.Text.Error.toLocalizedString() = when (this) {
    is BuildingMessage.Text.Error.TextIsTooLong -> LocalizedString.quantity(
        R.plurals.comments_message_is_too_long_error,
        maxLength,
        maxLength
    )
}

private fun BuildingMessage.RecordingAudio.toBuildingMessageUI() =
    BuildingMessageUI.RecordingAudio(DurationUtils.formatMillisecToMinSecCentisec(durationInMillis))

private fun BuildingMessage.RecordedAudio.toBuildingMessageUI() =
    BuildingMessageUI.RecordedAudio(
        time = entireDurationText,
        isPlaying = this.playingAudioState.isPlaying
    )

/**
 * Joins the playback position and the full clip length, each formatted by formatSecToMinSec, with
 * a "/" between them.
 */
private val BuildingMessage.RecordedAudio.entireDurationText: String
    get() {
        val currDuration =
            DurationUtils.formatSecToMinSec(this.playingAudioState.currPositionInSeconds)
        val entireDuration =
            DurationUtils.formatSecToMinSec(this.localAudioAttachment.durationInSeconds)
        return "$currDuration/$entireDuration"
    }
