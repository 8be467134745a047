/*
 * Shows attachments as a row of preview cells and highlights one chosen attachment. On each bind
 * the adapter passes the item to AttachmentPreviewViewHolder, along with whether it equals the
 * stored selection, and the holder draws the preview and background. Clicks go straight to
 * onAttachmentClick, and the caller decides whether to call setSelectedAttachment back.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.adapter.preview

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.databinding.ItemAttachmentPreviewBinding
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.adapter.BaseAttachmentAdapter

class AttachmentPreviewAdapter(
    private val onAttachmentClick: (Attachment) -> Unit
) : BaseAttachmentAdapter<AttachmentPreviewViewHolder>() {

    private var selectedAttachment: Attachment? = null

    /**
     * Passing null clears the highlight; every row is rebound because the previously selected
     * row's position is not tracked here.
     */
    fun setSelectedAttachment(attachment: Attachment?) {
        selectedAttachment = attachment
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentPreviewViewHolder {
        val binding = ItemAttachmentPreviewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AttachmentPreviewViewHolder(binding, onAttachmentClick)
    }

    override fun onBindViewHolder(holder: AttachmentPreviewViewHolder, position: Int) {
        val attachment = getItem(position)
        holder.bind(
            attachment = attachment!!,
            isSelected = attachment == selectedAttachment
        )
    }
}
