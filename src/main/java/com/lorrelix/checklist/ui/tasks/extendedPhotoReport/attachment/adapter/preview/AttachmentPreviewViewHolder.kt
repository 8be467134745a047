/*
 * Draws one preview cell: the thumbnail through AttachmentPreviewLoader, a click handler that
 * reports the cell's attachment, and a highlight background when selected. All three are set again
 * on every bind, so a recycled holder carries nothing over from the item it showed before.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.adapter.preview

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.databinding.ItemAttachmentPreviewBinding

class AttachmentPreviewViewHolder(
    val binding: ItemAttachmentPreviewBinding,
    val onAttachmentClick: (Attachment) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(attachment: Attachment, isSelected: Boolean) {
        itemView.apply {
            setPreview(attachment)
            setClickListener(attachment)
            setPreviewBg(isSelected)
        }
    }

    private fun setPreview(attachment: Attachment) {
        AttachmentPreviewLoader
            .fromAttachment(attachment)
            .loadInto(binding.ivAttachmentPreview)
    }

    private fun setClickListener(attachment: Attachment) {
        // Only the image is clickable, not the whole cell; the listener is replaced on each bind
        // so it reports the current attachment.
        binding.ivAttachmentPreview.setOnClickListener {
            onAttachmentClick(attachment)
        }
    }

    private fun setPreviewBg(isSelected: Boolean) {
        if (isSelected) showSelectedBg()
        else showUnselectedBg()
    }

    private fun showSelectedBg() {
        val bg = ContextCompat.getDrawable(itemView.context, R.drawable.bg_attachment_preview_selected)
        binding.layoutAttachmentPreview.background = bg
    }

    private fun showUnselectedBg() {
        // Clearing to null matters because a recycled cell may still hold the selected background.
        binding.layoutAttachmentPreview.background = null
    }
}
