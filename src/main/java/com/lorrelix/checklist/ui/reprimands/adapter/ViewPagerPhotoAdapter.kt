/*
 * Feeds AttachmentItem values to the pager through ListAdapter: submitList compares the new list
 * with the old one off the main thread and rebinds only the pages whose items changed.
 */
package com.lorrelix.checklist.ui.reprimands.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.lorrelix.checklist.ui.checklists.attachmentsGallery.AttachmentItem

/**
 * One page per photo for a ViewPager2; each page is a OnePhotoHolder.
 */
class ViewPagerPhotoAdapter : ListAdapter<AttachmentItem, OnePhotoHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnePhotoHolder =
        OnePhotoHolder.create(parent)

    override fun onBindViewHolder(holder: OnePhotoHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AttachmentItem>() {
            // Pages are matched by imageUrl. If an item's url changes, the old page is removed and
            // a new one is inserted, rather than the page being updated.
            override fun areItemsTheSame(oldItem: AttachmentItem, newItem: AttachmentItem) =
                oldItem.imageUrl == newItem.imageUrl

            // Uses AttachmentItem's equals. A page with the same url is rebound only when another
            // field differs.
            override fun areContentsTheSame(oldItem: AttachmentItem, newItem: AttachmentItem) =
                oldItem == newItem
        }
    }
}
