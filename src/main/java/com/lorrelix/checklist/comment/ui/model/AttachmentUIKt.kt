/*
 * Maps domain attachments to UI models for three display contexts. Each context passes its own
 * text template and icon size to one private builder. The builder picks the UI variant by
 * attachment subtype and fills the template's empty text with a formatted duration or size.
 */
@file:JvmName("AttachmentUIKt")

package com.lorrelix.checklist.comment.ui.model

import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.attachment.domain.AudioAttachment
import com.lorrelix.checklist.attachment.domain.FileAttachment
import com.lorrelix.checklist.attachment.domain.ImageAttachment
import com.lorrelix.checklist.attachment.domain.VideoAttachment
import com.lorrelix.checklist.core.utils.DurationUtils
import com.lorrelix.checklist.core.utils.FileSizeFormatter

/**
 * Message display: 9 sp regular text and 20 dp icons.
 */
fun Attachment.toAttachmentUIForMessage(): AttachmentUI =
    toAttachmentUI(
        textTemplate = AttachmentUIText(text = "", textSizeInSp = 9, isTextBold = false),
        icon = AttachmentUIIcon(sizeInDp = 20)
    )

/**
 * While composing, videos get 8 sp text shown in a box and no icon; the cast holds because the
 * video branch returns a VideoAttachmentUI.
 */
fun Attachment.toAttachmentUIForBuildingMessage(): AttachmentUI =
    if (this is VideoAttachment) {
        (toAttachmentUI(
            textTemplate = AttachmentUIText(text = "", textSizeInSp = 8, isTextBold = false),
            icon = null
        ) as VideoAttachmentUI).copy(showTextInBox = true)
    } else {
        // Other kinds get no text template, so their duration or size text stays null.
        toAttachmentUI(
            textTemplate = null,
            icon = AttachmentUIIcon(sizeInDp = 20)
        )
    }

/**
 * The overview screen uses larger, bold 14 sp text and 32 dp icons.
 */
fun Attachment.toAttachmentUIForAttachmentsOverview(): AttachmentUI =
    toAttachmentUI(
        textTemplate = AttachmentUIText(text = "", textSizeInSp = 14, isTextBold = true),
        icon = AttachmentUIIcon(sizeInDp = 32)
    )

/**
 * Images ignore both arguments. Audio and file throw IllegalStateException on a null icon, while a
 * null template only leaves their text null.
 */
private fun Attachment.toAttachmentUI(
    textTemplate: AttachmentUIText?,
    icon: AttachmentUIIcon?
): AttachmentUI =
    when (this) {
        is ImageAttachment -> ImageAttachmentUI(this)
        is VideoAttachment -> VideoAttachmentUI(
            attachment = this,
            durationText = textTemplate?.copy(
                text = DurationUtils.formatSecToMinSec(durationInSeconds)
            ),
            icon = icon
        )
        is AudioAttachment -> AudioAttachmentUI(
            attachment = this,
            durationText = textTemplate?.copy(
                text = DurationUtils.formatSecToMinSec(durationInSeconds)
            ),
            icon = icon ?: error("audio attachment must have icon")
        )
        is FileAttachment -> FileAttachmentUI(
            attachment = this,
            sizeText = textTemplate?.copy(
                text = FileSizeFormatter.format(sizeInBytes)
            ),
            icon = icon ?: error("file attachment must have icon")
        )
    }
