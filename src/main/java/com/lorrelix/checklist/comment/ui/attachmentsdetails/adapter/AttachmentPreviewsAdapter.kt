package com.lorrelix.checklist.comment.ui.attachmentsdetails.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorrelix.checklist.comment.ui.attachmentsdetails.model.AttachmentPreviewUI

/**
 * The strip of previews under the detailed attachment; a click passes the attachment's uid.
 */
class AttachmentPreviewsAdapter(
    private val onAttachmentPreviewClick: (uid: String) -> Unit,
) : ListAdapter<AttachmentPreviewUI, AttachmentPreviewViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentPreviewViewHolder =
        AttachmentPreviewViewHolder.create(parent, onAttachmentPreviewClick)

    override fun onBindViewHolder(holder: AttachmentPreviewViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<AttachmentPreviewUI>() {
            override fun areItemsTheSame(oldItem: AttachmentPreviewUI, newItem: AttachmentPreviewUI) =
                oldItem.uid == newItem.uid

            override fun areContentsTheSame(oldItem: AttachmentPreviewUI, newItem: AttachmentPreviewUI) =
                oldItem == newItem
        }
    }
}
