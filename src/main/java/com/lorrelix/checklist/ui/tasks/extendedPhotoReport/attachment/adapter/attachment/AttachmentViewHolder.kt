/*
 * Base for every attachment row: bind first fills the row through the subclass's setContent, then
 * attaches the optional row click callback for that attachment.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.adapter.attachment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.attachment.domain.Attachment

sealed class AttachmentViewHolder(
    itemView: View,
    protected val onAttachmentClick: ((Attachment) -> Unit)?
) : RecyclerView.ViewHolder(itemView) {
    abstract fun setContent(attachment: Attachment)

    fun bind(attachment: Attachment) {
        setContent(attachment)
        setClickListener(attachment)
    }

    private fun setClickListener(attachment: Attachment) {
        // With a null callback this returns early, so bind sets no row click listener.
        val onAttachmentClick = onAttachmentClick ?: return
        itemView.setOnClickListener { onAttachmentClick(attachment) }
    }
}
