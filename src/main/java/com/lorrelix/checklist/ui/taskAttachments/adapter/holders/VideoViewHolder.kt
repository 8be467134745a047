/*
 * Shows one video attachment as a list row. create inflates the row and keeps the three optional
 * callbacks. The adapter then calls bind for each position, which loads the thumbnail from the URL
 * with Glide and routes taps to the callbacks with that attachment. Holders are reused, so bind
 * sets every view and listener again and a recycled row never keeps an older attachment.
 */
package com.lorrelix.checklist.ui.taskAttachments.adapter.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lorrelix.checklist.databinding.ItemMtVideoBinding
import com.lorrelix.checklist.ui.taskAttachments.model.Attachment
import com.lorrelix.checklist.ui.taskAttachments.model.VideoAttachment

class VideoViewHolder(
    private val binding: ItemMtVideoBinding,
    private val videoListener: ((video: VideoAttachment) -> Unit)?,
    private val deleteListener: ((video: Attachment) -> Unit)?,
    private val attachmentLongClickListener: ((attachment: Attachment) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(file: VideoAttachment) {
        Glide.with(itemView.context)
            .load(file.url)
            .transition(DrawableTransitionOptions().crossFade())
            .error(android.R.drawable.stat_sys_warning)
            .into(binding.videoView)
        binding.videoView.setOnClickListener { videoListener?.invoke(file) }
        // Returning true consumes the long press, so releasing it does not also fire the click
        // listener above.
        binding.videoView.setOnLongClickListener {
            attachmentLongClickListener?.invoke(file)
            true
        }
        binding.deleteVideo.setOnClickListener { deleteListener?.invoke(file) }
        binding.datePhoto.text = file.uploadDate
        binding.tvVideoDuration.text = file.duration
        // GONE rather than INVISIBLE, so the hidden delete button takes no space in the row.
        binding.deleteVideo.visibility = if (file.isDeletable) View.VISIBLE else View.GONE
    }

    companion object {

        fun create(
            parent: ViewGroup, videoListener: ((video: VideoAttachment) -> Unit)?,
            deleteListener: ((video: Attachment) -> Unit)?,
            attachmentLongClickListener: ((attachment: Attachment) -> Unit)?
        ): VideoViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself, and the parent
            // is still passed so the root's layout params apply.
            val binding = ItemMtVideoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return VideoViewHolder(binding, videoListener, deleteListener, attachmentLongClickListener)
        }
    }
}
