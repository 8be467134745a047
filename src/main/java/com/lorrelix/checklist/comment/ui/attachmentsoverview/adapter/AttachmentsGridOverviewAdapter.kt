package com.lorrelix.checklist.comment.ui.attachmentsoverview.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorrelix.checklist.comment.ui.model.AttachmentUI

/**
 * The grid of a message's attachments; a click passes the attachment's uid.
 */
class AttachmentsGridOverviewAdapter(
    private val onAttachmentClick: (uid: String) -> Unit,
) : ListAdapter<AttachmentUI, AttachmentGridOverviewViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentGridOverviewViewHolder =
        AttachmentGridOverviewViewHolder.create(parent, onAttachmentClick)

    override fun onBindViewHolder(holder: AttachmentGridOverviewViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<AttachmentUI>() {
            override fun areItemsTheSame(oldItem: AttachmentUI, newItem: AttachmentUI) =
                oldItem.attachment.uid == newItem.attachment.uid

            override fun areContentsTheSame(oldItem: AttachmentUI, newItem: AttachmentUI) =
                oldItem == newItem
        }
    }
}
