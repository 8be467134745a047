/*
 * Shows one attachment of the message being composed as a list row, and a remove button that
 * reports that attachment's uid back to the caller. The row layout holds four typed attachment
 * views, and only the one matching the attachment's type is made visible. bind first hides all
 * four, then sets the remove listener, then shows the match. RecyclerView reuses holders, so
 * skipping the hide step would leave a view from an earlier item showing next to the new one.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.messageinput.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.comment.databinding.ItemBuildingMessageAttachmentBinding
import com.lorrelix.checklist.comment.ui.customviews.attachments.AttachmentView
import com.lorrelix.checklist.comment.ui.model.AttachmentUI
import com.lorrelix.checklist.comment.ui.model.AudioAttachmentUI
import com.lorrelix.checklist.comment.ui.model.FileAttachmentUI
import com.lorrelix.checklist.comment.ui.model.ImageAttachmentUI
import com.lorrelix.checklist.comment.ui.model.VideoAttachmentUI

class BuildingAttachmentViewHolder(
    private val binding: ItemBuildingMessageAttachmentBinding,
    private val onRemoveAttachment: (attachmentId: String) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(attachment: AttachmentUI) {
        hideAllAttachmentViews()
        setOnRemoveAttachmentCallback(attachment)
        showAttachment(attachment)
    }

    private fun showAttachment(attachment: AttachmentUI) =
        selectAttachmentView(attachment).run {
            visibility = View.VISIBLE
            setGenericAttachment(attachment)
        }

    /**
     * This is a when expression with no else, so a new AttachmentUI subtype won't compile until it
     * gets a branch here.
     */
    private fun selectAttachmentView(attachment: AttachmentUI): AttachmentView<out AttachmentUI> =
        when (attachment) {
            is ImageAttachmentUI -> binding.imageAttachment
            is AudioAttachmentUI -> binding.audioAttachment
            is VideoAttachmentUI -> binding.videoAttachment
            is FileAttachmentUI -> binding.fileAttachment
        }

    /**
     * A new listener is set on every bind, replacing the one a reused holder had, so the button
     * always removes the item currently bound.
     */
    private fun setOnRemoveAttachmentCallback(attachment: AttachmentUI) {
        binding.ivRemoveAttachment.setOnClickListener {
            onRemoveAttachment(attachment.attachment.uid)
        }
    }

    private fun hideAllAttachmentViews() {
        listOf(
            binding.imageAttachment,
            binding.audioAttachment,
            binding.videoAttachment,
            binding.fileAttachment,
        ).forEach { it.visibility = View.GONE }
    }

    companion object {
        /**
         * Inflates with attachToParent false because RecyclerView attaches the row itself; the
         * parent is passed only for layout params.
         */
        fun create(
            parent: ViewGroup,
            onRemoveAttachment: (attachmentId: String) -> Unit,
        ): BuildingAttachmentViewHolder = ItemBuildingMessageAttachmentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ).let { binding ->
            BuildingAttachmentViewHolder(binding, onRemoveAttachment)
        }
    }
}
