/*
 * Feeds attachment items to view holders that receive both callbacks once, when created, so
 * binding only passes the item. ListAdapter diffs submitted lists off the main thread.
 */
package com.lorrelix.checklist.ui.checklists.attachmentsGallery

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * Grid of a question's attachments: the first callback deletes a tile, the second opens it.
 */
class InspectionQuestionAttachmentsAdapter(
    private val deleteListener: (AttachmentItem) -> Unit,
    private val goToGallery: (AttachmentItem) -> Unit
) : ListAdapter<AttachmentItem, InspectionQuestionAttachmentViewHolder>(diffCallback) {

    /**
     * Callbacks are given here rather than in bind, so a recycled holder keeps them and bind only
     * updates the item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        InspectionQuestionAttachmentViewHolder.create(parent, deleteListener, goToGallery)

    override fun onBindViewHolder(holder: InspectionQuestionAttachmentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<AttachmentItem>() {
            // Identity is the uuid, so a tile whose other fields change is rebound in place
            // instead of being removed and re-added; contents are compared with equals.
            override fun areItemsTheSame(oldItem: AttachmentItem, newItem: AttachmentItem) =
                oldItem.uuid == newItem.uuid

            override fun areContentsTheSame(oldItem: AttachmentItem, newItem: AttachmentItem) =
                oldItem == newItem
        }
    }
}
