/*
 * File row: an icon-row holder fixed to FileAttachment, using the file icon, button colour and
 * background colour, whose Open button passes the bound item to the file open callback.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.adapter.attachment

import com.lorrelix.checklist.R
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.attachment.domain.FileAttachment
import com.lorrelix.checklist.databinding.ItemAttachmentIconBinding

/**
 * Adds no behaviour of its own; all rendering and clicks come from IconAttachmentViewHolder.
 */
class FileAttachmentViewHolder(
    binding: ItemAttachmentIconBinding,
    onAttachmentClick: ((Attachment) -> Unit)?,
    onOpenAttachment: (FileAttachment) -> Unit
) : IconAttachmentViewHolder<FileAttachment>(
    binding = binding, onAttachmentClick = onAttachmentClick,
    onOpenAttachment = onOpenAttachment,
    iconResId = R.drawable.ic_attachment_file,
    btnColorResId = R.color.photo_report_attachment_primary_file,
    bgColorResId = R.color.photo_report_attachment_background_file
)
