package com.lorrelix.checklist.comment.ui.chatdetails.messageinput

import com.lorrelix.checklist.comment.ui.chatdetails.messageinput.adapter.SuggestedUserToMentionUI
import com.lorrelix.checklist.comment.ui.model.AttachmentUI
import com.lorrelix.checklist.comment.ui.model.TextWithHighlight

import me.brabebex.sesame.localizedstring.LocalizedString

/**
 * The input area is in exactly one of three states: composing text, recording audio, or holding a
 * recorded clip.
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
         * By default the send button is hidden and disabled until there is something to send.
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
