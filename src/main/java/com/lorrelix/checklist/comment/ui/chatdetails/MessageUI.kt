/*
 * Converts a use-case message into the flat MessageUI model that a chat screen renders.
 * toMessageUI builds the metadata and turns the raw sending date into a relative or absolute
 * LocalizedString. It maps each content variant through its own private converter. Text is
 * HTML-formatted and handed, with the mentioned users, to a highlight builder; attachments are
 * mapped one by one; audio gets its duration in seconds formatted by DurationUtils.
 */
package com.lorrelix.checklist.comment.ui.chatdetails

import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.attachment.domain.AudioAttachment
import com.lorrelix.checklist.comment.R
import com.lorrelix.checklist.comment.domain.message.MessageContent
import com.lorrelix.checklist.comment.domain.message.MessageSendingDate
import com.lorrelix.checklist.comment.ui.model.TextWithHighlightBuilder
import com.lorrelix.checklist.comment.ui.model.toAttachmentUIForMessage
import com.lorrelix.checklist.comment.ui.model.toSenderUI
import com.lorrelix.checklist.comment.usecase.message.model.UsecaseMessage
import com.lorrelix.checklist.core.ext.withHtmlFormatting
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.core.utils.DurationUtils
import me.brabebex.sesame.localizedstring.LocalizedString
import me.brabebex.sesame.localizedstring.plus

data class MessageUI(
    val id: Long,
    val metadata: MessageMetadataUI,
    val content: MessageContentUI,
)

/**
 * showUnreadMessagesDivider keeps its default of false here, while canDelete and the mention flag
 * are copied straight from the use-case message.
 */
fun UsecaseMessage.toMessageUI() =
    MessageUI(
        id = message.id,
        metadata = MessageMetadataUI(
            sender = message.metadata.sender.toSenderUI(),
            sendingDate = MessageSendingDate
                .fromDate(message.metadata.sendingRawDate)
                .toLocalizedString(),
            canDelete = canDelete,
            highlightMention = isCurrUserMentioned
        ),
        content = message.content.toMessageContentUI()
    )

private fun MessageSendingDate.toLocalizedString(): LocalizedString {
    return when (this) {
        MessageSendingDate.JustNow -> {
            LocalizedString.resource(R.string.comments_just_now)
        }
        is MessageSendingDate.MinutesAgo -> {
            // The count is prepended as raw text and also selects the plural form. For example,
            // minutes = 5 yields "5 " followed by the resource's quantity string for 5.
            LocalizedString.raw("$minutes ") +
                LocalizedString.quantity(R.plurals.comments_minutes_ago, minutes)
        }
        is MessageSendingDate.Today -> {
            // If formatting returns null, orEmpty replaces it with an empty string, so the result
            // is only the localized today label followed by a space.
            val time = DateUtil.getDateString(date.time, DateUtil.HOURS_MINUTES_PATTERN).orEmpty()
            LocalizedString.resource(R.string.comments_today) +
                LocalizedString.raw(" $time")
        }
        is MessageSendingDate.ThisYear -> {
            val dayMonthAndTime =
                DateUtil.getDateString(date.time, DateUtil.DATE_MONTH_HOURS_MINUTES_PATTERN).orEmpty()
            LocalizedString.raw(dayMonthAndTime)
        }
        is MessageSendingDate.YearsAgo -> {
            val dayMonthYearAndTime =
                DateUtil.getDateString(date.time, DateUtil.DATE_MONTH_YEAR_HOURS_MINUTES_PATTERN).orEmpty()
            LocalizedString.raw(dayMonthYearAndTime)
        }
    }
}

/**
 * The when is used as an expression with no else branch, so a new MessageContent case stops
 * compilation until a mapping is added here.
 */
private fun MessageContent.toMessageContentUI() =
    when (this) {
        is MessageContent.Text -> {
            toTextUI()
        }
        is MessageContent.Attachments -> {
            toAttachmentsUI(attachments)
        }
        is MessageContent.TextWithAttachments -> {
            toTextWithAttachmentsUI()
        }
        is MessageContent.Audio -> {
            toAudioUI(audioAttachment)
        }
    }

private fun MessageContent.Text.toTextUI() =
    MessageContentUI.Text(
        textWithHighlight = TextWithHighlightBuilder(
            text = text.withHtmlFormatting(),
            mentionedUsers = mentionedUsers
        ).build()
    )

/**
 * The Attachments constructor's require makes an empty domain attachment list throw here.
 */
private fun toAttachmentsUI(attachments: List<Attachment>) =
    MessageContentUI.Attachments(
        attachments = attachments.map { it.toAttachmentUIForMessage() }
    )

private fun MessageContent.TextWithAttachments.toTextWithAttachmentsUI() =
    MessageContentUI.TextWithAttachments(
        textPart = textPart.toTextUI(),
        attachmentsPart = toAttachmentsUI(attachmentsPart.attachments)
    )

/**
 * isPlaying and progress keep their defaults, so every freshly mapped audio message starts as not
 * playing, at zero progress.
 */
private fun toAudioUI(audio: AudioAttachment) =
    MessageContentUI.Audio(
        url = audio.url,
        time = DurationUtils.formatSecToMinSec(audio.durationInSeconds)
    )
