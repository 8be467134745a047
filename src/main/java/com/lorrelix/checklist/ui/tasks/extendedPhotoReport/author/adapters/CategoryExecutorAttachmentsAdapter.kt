/*
 * Shows executor attachments as image tiles and reports taps through the constructor callback.
 * setAttachments copies the given list into the adapter's own list and redraws every row. Each
 * bound row loads its image with Glide, center-cropped, and hands its attachment to
 * onAttachmentClick when tapped.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.author.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.databinding.ItemCategoryExecutorAttachmentBinding

class CategoryExecutorAttachmentsAdapter(
    private val onAttachmentClick: (Attachment) -> Unit
) : RecyclerView.Adapter<CategoryExecutorAttachmentsAdapter.ViewHolder>() {

    /**
     * Owned copy of the caller's list, so later changes to the caller's list don't reach the
     * adapter until setAttachments runs again.
     */
    private val items = ArrayList<Attachment>()

    @SuppressLint("NotifyDataSetChanged")
    fun setAttachments(items: List<Attachment>) {
        this.items.clear()
        this.items.addAll(items)
        // Redraws every row, because no per-item diff is computed.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemCategoryExecutorAttachmentBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val attachment = items[position]
        holder.binding.apply {
            // The listener captures the attachment bound at this position; when the row is
            // recycled and rebound, the listener is replaced.
            root.setOnClickListener { onAttachmentClick(attachment) }

            val context = root.context

            // Glide is tied to the row's context, and the image is center-cropped to fill the
            // view.
            Glide.with(context)
                .load(attachment.url)
                .centerCrop()
                .into(image)
        }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(
        val binding: ItemCategoryExecutorAttachmentBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
