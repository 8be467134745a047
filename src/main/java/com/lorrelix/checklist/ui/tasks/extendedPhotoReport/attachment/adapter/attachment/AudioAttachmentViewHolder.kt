/*
 * Audio row: an icon-row holder fixed to AudioAttachment, using the audio icon, button colour and
 * background colour, whose Open button passes the bound item to the audio open callback.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.adapter.attachment

import com.lorrelix.checklist.R
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.attachment.domain.AudioAttachment
import com.lorrelix.checklist.databinding.ItemAttachmentIconBinding

/**
 * Adds no behaviour of its own; all rendering and clicks come from IconAttachmentViewHolder.
 */
class AudioAttachmentViewHolder(
    binding: ItemAttachmentIconBinding,
    onAttachmentClick: ((Attachment) -> Unit)?,
    onOpenAttachment: (AudioAttachment) -> Unit
) : IconAttachmentViewHolder<AudioAttachment>(
    binding = binding, onAttachmentClick = onAttachmentClick,
    onOpenAttachment = onOpenAttachment,
    iconResId = R.drawable.ic_attachment_audio,
    btnColorResId = R.color.photo_report_attachment_primary_audio,
    bgColorResId = R.color.photo_report_attachment_background_audio
)
