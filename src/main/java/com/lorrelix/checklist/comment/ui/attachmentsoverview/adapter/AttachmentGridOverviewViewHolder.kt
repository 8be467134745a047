/*
 * Shows one attachment in a grid cell: it hides all four typed attachment views, then fills and
 * shows only the view that matches the attachment's subtype, so a recycled holder never keeps the
 * previous item's view. A tap on the cell passes the attachment's uid to the callback given at
 * creation. The companion inflates the cell layout without attaching it to the parent, because
 * RecyclerView attaches the view itself.
 */
package com.lorrelix.checklist.comment.ui.attachmentsoverview.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lorrelix.checklist.comment.databinding.ItemGirdOverviewAttachmentBinding
import com.lorrelix.checklist.comment.ui.customviews.attachments.AttachmentView
import com.lorrelix.checklist.comment.ui.model.AttachmentUI
import com.lorrelix.checklist.comment.ui.model.AudioAttachmentUI
import com.lorrelix.checklist.comment.ui.model.FileAttachmentUI
import com.lorrelix.checklist.comment.ui.model.ImageAttachmentUI
import com.lorrelix.checklist.comment.ui.model.VideoAttachmentUI

class AttachmentGridOverviewViewHolder(
    private val binding: ItemGirdOverviewAttachmentBinding,
    private val onClick: (String) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(attachmentUI: AttachmentUI) {
        // Hiding has to come before showing, or the chosen view would be hidden again.
        hideAllViews()
        showAttachment(attachmentUI)
        // The listener is set again on each bind, so it captures the current item and not one from
        // an earlier bind.
        binding.root.setOnClickListener {
            onClick(attachmentUI.attachment.uid)
        }
    }

    private fun hideAllViews() {
        listOf<AttachmentView<*>>(
            binding.imageAttachment,
            binding.audioAttachment,
            binding.videoAttachment,
            binding.fileAttachment
        ).forEach {
            it.visibility = View.GONE
        }
    }

    private fun showAttachment(attachmentUI: AttachmentUI) {
        // This when is used as an expression with no else, so the compiler requires these branches
        // to cover every AttachmentUI subtype. A new subtype needs a branch and a view both here
        // and in hideAllViews.
        val customView: AttachmentView<*> = when (attachmentUI) {
            is ImageAttachmentUI -> binding.imageAttachment
            is AudioAttachmentUI -> binding.audioAttachment
            is VideoAttachmentUI -> binding.videoAttachment
            is FileAttachmentUI -> binding.fileAttachment
        }

        customView.setGenericAttachment(attachmentUI)
        customView.visibility = View.VISIBLE
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onClick: (String) -> Unit,
        ): AttachmentGridOverviewViewHolder {
            val binding = ItemGirdOverviewAttachmentBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return AttachmentGridOverviewViewHolder(binding, onClick)
        }
    }
}
