/*
 * Shows a task's mixed attachments in a RecyclerView and picks one of four row layouts for each
 * item. getItemViewType maps each attachment's runtime class to a code, onCreateViewHolder turns
 * that code into the matching holder, and onBindViewHolder passes the item to that holder's bind.
 * The six optional callbacks go unchanged into every holder the adapter creates, so taps, long
 * presses and deletes reach the caller through them.
 */
package com.lorrelix.checklist.ui.taskAttachments.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.lorrelix.checklist.ui.taskAttachments.adapter.holders.AudioViewHolder
import com.lorrelix.checklist.ui.taskAttachments.adapter.holders.FileViewHolder
import com.lorrelix.checklist.ui.taskAttachments.adapter.holders.ImageViewHolder
import com.lorrelix.checklist.ui.taskAttachments.adapter.holders.VideoViewHolder
import com.lorrelix.checklist.ui.taskAttachments.model.Attachment
import com.lorrelix.checklist.ui.taskAttachments.model.AudioAttachment
import com.lorrelix.checklist.ui.taskAttachments.model.FileAttachment
import com.lorrelix.checklist.ui.taskAttachments.model.ImageAttachment
import com.lorrelix.checklist.ui.taskAttachments.model.VideoAttachment

class ParentTaskPhotosAdapter(
    private val imageListener: ((ImageAttachment) -> Unit)? = null,
    private val videoListener: ((VideoAttachment) -> Unit)? = null,
    private val fileListener: ((FileAttachment) -> Unit)? = null,
    private val audioListener: ((AudioAttachment) -> Unit)? = null,
    private val attachmentLongClickListener: ((Attachment) -> Unit)? = null,
    private val deleteListener: ((Attachment) -> Unit)? = null,
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Backing list that every callback reads by position; setData replaces it as a whole.
     */
    var items: MutableList<Attachment> = mutableListOf()

    fun setData(data: List<Attachment>) {
        // The whole list is swapped and every row is redrawn, because no per-item change is
        // reported.
        items = data as MutableList<Attachment>
        notifyDataSetChanged()
    }

    /**
     * The code comes from getItemViewType, and any code other than 1, 2 or 3 builds a file row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        when (viewType) {
            1 -> ImageViewHolder.create(parent, imageListener, deleteListener, attachmentLongClickListener)
            2 -> VideoViewHolder.create(parent, videoListener, deleteListener, attachmentLongClickListener)
            3 -> AudioViewHolder.create(parent, audioListener, deleteListener, attachmentLongClickListener)
            else -> FileViewHolder.create(parent, fileListener, deleteListener, attachmentLongClickListener)
        }

    override fun getItemViewType(position: Int): Int {
        val attachment = items[position]
        // These codes must match the branches of onCreateViewHolder; any attachment that is not an
        // image, video or audio gets 4, the file row.
        return when {
            attachment is ImageAttachment -> 1
            attachment is VideoAttachment -> 2
            attachment is AudioAttachment -> 3
            else -> 4
        }
    }

    /**
     * Each cast relies on the holder having been built from this position's view type. For
     * example, an AudioAttachment yields 3, which builds an AudioViewHolder, which then binds the
     * item cast back to AudioAttachment.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when (holder) {
            is ImageViewHolder -> holder.bind(items[position] as ImageAttachment)
            is VideoViewHolder -> holder.bind(items[position] as VideoAttachment)
            is AudioViewHolder -> holder.bind(items[position] as AudioAttachment)
            is FileViewHolder -> holder.bind(items[position] as FileAttachment)
        }
    }

    override fun getItemCount() = items.size
}
