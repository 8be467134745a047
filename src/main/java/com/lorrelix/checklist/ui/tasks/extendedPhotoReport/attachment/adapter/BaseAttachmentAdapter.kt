package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.lorrelix.checklist.attachment.domain.Attachment

/**
 * List adapter over attachments, shared by the full-size slider and its preview strip. Rows are the
 * same attachment when their uid matches, and unchanged when the attachments are equal.
 */
abstract class BaseAttachmentAdapter<VH : RecyclerView.ViewHolder> :
    ListAdapter<Attachment, VH>(DIFF_CALLBACK) {

    private companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Attachment>() {
            override fun areItemsTheSame(oldItem: Attachment, newItem: Attachment) =
                oldItem.uid == newItem.uid

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: Attachment, newItem: Attachment) =
                oldItem == newItem
        }
    }
}
