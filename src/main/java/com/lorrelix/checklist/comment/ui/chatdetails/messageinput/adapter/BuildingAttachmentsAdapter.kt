/*
 * Feeds the attachments being composed to BuildingAttachmentViewHolder rows, giving every holder
 * the same remove callback. ListAdapter diffs each submitted list with the callback below.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.messageinput.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorrelix.checklist.comment.ui.model.AttachmentUI

class BuildingAttachmentsAdapter(
    private val onRemoveAttachment: (attachmentId: String) -> Unit
) : ListAdapter<AttachmentUI, BuildingAttachmentViewHolder>(diffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BuildingAttachmentViewHolder =
        BuildingAttachmentViewHolder.create(parent, onRemoveAttachment)

    override fun onBindViewHolder(holder: BuildingAttachmentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        /**
         * An item is the same when its uid matches, so an attachment whose other data changed is
         * rebound in place rather than removed and reinserted; a rebind happens only when equals
         * reports a difference.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<AttachmentUI>() {
            override fun areItemsTheSame(oldItem: AttachmentUI, newItem: AttachmentUI): Boolean =
                oldItem.attachment.uid == newItem.attachment.uid

            override fun areContentsTheSame(oldItem: AttachmentUI, newItem: AttachmentUI): Boolean =
                oldItem == newItem
        }
    }
}
