/*
 * Fills one generic file attachment row with its upload date, its file type in upper case and a
 * delete button that shows only for deletable files. create inflates the layout once per holder,
 * and bind runs again each time the holder is reused. bind forwards taps, long presses and delete
 * taps to the nullable callbacks.
 */
package com.lorrelix.checklist.ui.taskAttachments.adapter.holders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.lorrelix.checklist.databinding.ItemMtFileBinding
import com.lorrelix.checklist.ui.taskAttachments.model.Attachment
import com.lorrelix.checklist.ui.taskAttachments.model.FileAttachment

import java.util.Locale

class FileViewHolder(
    private val binding: ItemMtFileBinding,
    private val fileListener: ((FileAttachment) -> Unit)?,
    private val deleteListener: ((Attachment) -> Unit)?,
    private val attachmentLongClickListener: ((Attachment) -> Unit)?,
) : ViewHolder(binding.root) {

    fun bind(file: FileAttachment) {
        binding.apply {
            // Visibility is set in both directions on each bind, so a recycled row does not keep
            // the previous file's delete button.
            fileDelete.isVisible = file.isDeletable

            attachment.setOnClickListener {
                fileListener?.invoke(file)
            }

            attachment.setOnLongClickListener {
                attachmentLongClickListener?.invoke(file)
                // Returning true consumes the long press so it is not also handled as a tap.
                true
            }

            fileDelete.setOnClickListener {
                deleteListener?.invoke(file)
            }

            datePhoto.text = file.uploadDate
            // For example, "pdf" shows as "PDF"; a null fileType clears the label.
            typeAttachment.text = file.fileType?.uppercase(Locale.getDefault())
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            fileListener: ((FileAttachment) -> Unit)?,
            deleteListener: ((Attachment) -> Unit)?,
            attachmentLongClickListener: ((Attachment) -> Unit)?
        ) = FileViewHolder(
            ItemMtFileBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), fileListener, deleteListener, attachmentLongClickListener
        )
    }
}
