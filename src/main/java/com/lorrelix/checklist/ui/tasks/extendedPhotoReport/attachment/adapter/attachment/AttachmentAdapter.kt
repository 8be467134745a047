/*
 * Shows a list of attachments in a RecyclerView, with one of four row layouts per item.
 * getItemViewType maps each item to an AttachmentViewHolderType ordinal. onCreateViewHolder turns
 * that ordinal back into the type, inflates its layout and lets the factory build the holder.
 * onBindViewHolder hands the item at the position to the holder's bind.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.adapter.attachment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.adapter.BaseAttachmentAdapter

class AttachmentAdapter(
    onAttachmentClick: ((Attachment) -> Unit)? = null,
    onOpenAttachmentCallbacksProvider: () -> OnOpenAttachmentCallbacks
) : BaseAttachmentAdapter<AttachmentViewHolder>() {
    private val viewHolderFactory = AttachmentViewHolderFactory(
        onAttachmentClick, onOpenAttachmentCallbacksProvider
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentViewHolder {
        // viewType must be an ordinal produced by getItemViewType; for example, a video item gives
        // VIDEO.ordinal, and values()[that] returns VIDEO again.
        val viewHolderType = AttachmentViewHolderType.values()[viewType]
        val view = LayoutInflater.from(parent.context)
            .inflate(viewHolderType.layoutResId, parent, false)
        return viewHolderFactory.createByType(view, viewHolderType)
    }

    override fun onBindViewHolder(holder: AttachmentViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return AttachmentViewHolderType.fromAttachment(item).ordinal
    }
}
