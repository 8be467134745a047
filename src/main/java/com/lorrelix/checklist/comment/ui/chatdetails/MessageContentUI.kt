/*
 * Models a message body for display as one of four closed cases (text, audio, a non-empty
 * attachment list, or text plus attachments), so when-branches over it are exhaustive.
 */
package com.lorrelix.checklist.comment.ui.chatdetails

import com.lorrelix.checklist.comment.ui.model.AttachmentUI
import com.lorrelix.checklist.comment.ui.model.TextWithHighlight
import com.lorrelix.checklist.core.model.Progress

sealed interface MessageContentUI {

    data class Text(
        val textWithHighlight: TextWithHighlight,
    ) : MessageContentUI

    data class Audio(
        val url: String,
        val isPlaying: Boolean = false,
        val time: String,
        val progress: Progress = Progress(0f),
    ) : MessageContentUI

    @JvmInline
    value class Attachments(
        val attachments: List<AttachmentUI>,
    ) : MessageContentUI {
        init {
            // An empty list throws IllegalArgumentException, so TextWithAttachments also always
            // carries at least one attachment.
            require(attachments.isNotEmpty()) { "Message attachments must be not empty" }
        }
    }

    data class TextWithAttachments(
        val textPart: Text,
        val attachmentsPart: Attachments,
    ) : MessageContentUI
}
