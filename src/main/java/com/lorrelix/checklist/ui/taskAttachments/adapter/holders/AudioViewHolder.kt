/*
 * Fills one audio attachment row with its duration and upload date, and shows a delete button only
 * when the attachment is deletable. The companion create inflates the row layout, and the adapter
 * then calls bind for each position. Taps, long presses and delete taps go to the optional
 * callbacks, and a callback that is null does nothing.
 */
package com.lorrelix.checklist.ui.taskAttachments.adapter.holders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.lorrelix.checklist.databinding.ItemMtAudioBinding
import com.lorrelix.checklist.ui.taskAttachments.model.Attachment
import com.lorrelix.checklist.ui.taskAttachments.model.AudioAttachment

class AudioViewHolder(
    private val binding: ItemMtAudioBinding,
    private val audioListener: ((AudioAttachment) -> Unit)?,
    private val deleteListener: ((Attachment) -> Unit)?,
    private val attachmentLongClickListener: ((Attachment) -> Unit)?,
) : ViewHolder(binding.root) {

    /**
     * Listeners are set again on every bind so that a recycled holder reports the attachment it
     * now shows, not an earlier one.
     */
    fun bind(file: AudioAttachment) {
        binding.apply {
            typeAttachment.text = file.duration
            audioDelete.isVisible = file.isDeletable

            datePhoto.text = file.uploadDate

            attachment.setOnClickListener {
                audioListener?.invoke(file)
            }

            attachment.setOnLongClickListener {
                attachmentLongClickListener?.invoke(file)
                // Returning true marks the long press as handled, so releasing it does not also
                // count as a tap.
                true
            }

            audioDelete.setOnClickListener {
                deleteListener?.invoke(file)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup,
                   audioListener: ((AudioAttachment) -> Unit)?,
                   deleteListener: ((Attachment) -> Unit)?,
                   attachmentLongClickListener: ((Attachment) -> Unit)?
        ) = AudioViewHolder(
            ItemMtAudioBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), audioListener, deleteListener, attachmentLongClickListener
        )
    }
}
