/*
 * Converts domain chats into chat list rows, picking a task, checklist or default row from the
 * chat's subtype. Every row gets the same last-message preview, built from the latest message's
 * sender, a short content summary and a formatted send date. In the content summary, text is
 * stripped of HTML and has its mentions highlighted. Attachment messages are previewed by their
 * first attachment, and audio shows its formatted duration. The date drops the year when the chat
 * date flags it.
 */
@file:JvmName("ChatListItemUIKt")

package com.lorrelix.checklist.comment.ui.chatlist

import com.lorrelix.checklist.attachment.domain.AudioAttachment
import com.lorrelix.checklist.attachment.domain.FileAttachment
import com.lorrelix.checklist.attachment.domain.ImageAttachment
import com.lorrelix.checklist.attachment.domain.VideoAttachment
import com.lorrelix.checklist.comment.domain.chat.Chat
import com.lorrelix.checklist.comment.domain.chat.ChatLastMessageDate
import com.lorrelix.checklist.comment.domain.chat.ChecklistChat
import com.lorrelix.checklist.comment.domain.chat.DefaultChat
import com.lorrelix.checklist.comment.domain.chat.TaskChat
import com.lorrelix.checklist.comment.domain.chat.toChatLastMessageDate
import com.lorrelix.checklist.comment.domain.message.Message
import com.lorrelix.checklist.comment.domain.message.MessageContent
import com.lorrelix.checklist.comment.ui.model.TextWithHighlight
import com.lorrelix.checklist.comment.ui.model.TextWithHighlightBuilder
import com.lorrelix.checklist.comment.ui.model.toSenderUI
import com.lorrelix.checklist.core.ext.withoutHtmlTags
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.core.utils.DurationUtils

/**
 * The domain count unreadMessagesAmount becomes unreadMessagesCount. A chat without a last message
 * keeps lastMessage null instead of getting an empty preview.
 */
fun Chat.toChatListItemUI(): ChatListItemUI =
    when (this) {
        is TaskChat -> TaskChatItemUI(
            id = id,
            name = name,
            description = description,
            lastMessage = lastMessage?.toLastMessageUI(),
            isMuted = isMuted,
            unreadMessagesCount = unreadMessagesAmount,
            authorId = authorId,
            executorId = executorId,
            taskId = taskId,
            taskName = taskName,
            accountId = accountId,
            authorName = authorName,
            shopName = shopName,
            responseId = responseId
        )
        is ChecklistChat -> {
            ChecklistChatItemUI(
                id = id,
                name = name,
                description = description,
                lastMessage = lastMessage?.toLastMessageUI(),
                isMuted = isMuted,
                unreadMessagesCount = unreadMessagesAmount,
                authorId = authorId,
                executorId = executorId,
                checklistId = checklistId,
                templateName = templateName,
                isOfflineChecklist = isOfflineChecklist,
                accountId = accountId
            )
        }
        is DefaultChat -> {
            DefaultChatItemUI(
                id = id,
                name = name,
                description = description,
                lastMessage = lastMessage?.toLastMessageUI(),
                isMuted = isMuted,
                unreadMessagesCount = unreadMessagesAmount,
                accountId = accountId
            )
        }
    }

/**
 * The arguments are passed by position in this order: sender, content summary, formatted date.
 */
private fun Message.toLastMessageUI() =
    LastMessageUI(
        metadata.sender.toSenderUI(),
        content.toLastMessageUIContent(),
        metadata.sendingRawDate.toChatLastMessageDate().format()
    )

/**
 * A message with both text and attachments is previewed by its text part alone. An audio message
 * shows only the duration of its audio attachment.
 */
private fun MessageContent.toLastMessageUIContent(): LastMessageUI.Content =
    when (this) {
        is MessageContent.Text -> LastMessageUI.Content.Text(toTextWithHighlight())
        is MessageContent.Attachments -> toLastMessageUIContent()
        is MessageContent.TextWithAttachments -> LastMessageUI.Content.Text(textPart.toTextWithHighlight())
        is MessageContent.Audio -> LastMessageUI.Content.Audio(duration = audioAttachment.getFormattedDuration())
    }

/**
 * HTML tags are removed before the text reaches the builder together with the mentioned users, so
 * the preview never shows markup.
 */
private fun MessageContent.Text.toTextWithHighlight(): TextWithHighlight =
    TextWithHighlightBuilder(text.withoutHtmlTags(), mentionedUsers).build()

/**
 * The attachment's length in seconds is passed to DurationUtils to build the label shown in place
 * of text.
 */
private fun AudioAttachment.getFormattedDuration(): String =
    DurationUtils.formatSecToMinSec(durationInSeconds)

// The preview of an attachments message is based on its first attachment
private fun MessageContent.Attachments.toLastMessageUIContent(): LastMessageUI.Content =
    when (val attachment = attachments.first()) {
        is ImageAttachment -> LastMessageUI.Content.Image
        is AudioAttachment -> LastMessageUI.Content.Audio(attachment.getFormattedDuration())
        is VideoAttachment -> LastMessageUI.Content.Video
        is FileAttachment -> LastMessageUI.Content.File(fileName = attachment.name)
    }

/**
 * Both branches convert the same UTC millisecond timestamp to local time. Only the pattern
 * differs: withoutYear picks the pattern with day, month and time, and otherwise the year is
 * included.
 */
private fun ChatLastMessageDate.format(): String =
    if (withoutYear) DateUtil.getLocalTimeFromUTC(date.time, DateUtil.DATE_MONTH_HOURS_MINUTES_PATTERN)
    else DateUtil.getLocalTimeFromUTC(date.time, DateUtil.DATE_MONTH_YEAR_HOURS_MINUTES_PATTERN)
