/*
 * Builds the concrete holder for each row kind over a view that is already inflated. The row click
 * callback is shared by all holders. For video, audio and file holders, the open callback is read
 * from callbacksProvider each time a holder is created, not when the factory is built. Image
 * holders get no open callback.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.adapter.attachment

import android.view.View
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.databinding.ItemAttachmentIconBinding
import com.lorrelix.checklist.databinding.ItemAttachmentVideoBinding

class AttachmentViewHolderFactory(
    private val onAttachmentClick: ((Attachment) -> Unit)?,
    private val callbacksProvider: () -> OnOpenAttachmentCallbacks
) {
    fun createByType(
        itemView: View,
        type: AttachmentViewHolderType,
    ): AttachmentViewHolder {
        return when (type) {
            AttachmentViewHolderType.IMAGE -> ImageAttachmentViewHolder(
                itemView = itemView, onAttachmentClick = onAttachmentClick,
                imageUrlSelector = { it.url }
            )
            AttachmentViewHolderType.VIDEO -> VideoAttachmentViewHolder(
                binding = ItemAttachmentVideoBinding.bind(itemView),
                onAttachmentClick = onAttachmentClick,
                onOpenAttachment = callbacksProvider().onOpenVideoAttachment
            )
            AttachmentViewHolderType.AUDIO -> AudioAttachmentViewHolder(
                binding = ItemAttachmentIconBinding.bind(itemView),
                onAttachmentClick = onAttachmentClick,
                onOpenAttachment = callbacksProvider().onOpenAudioAttachment
            )
            AttachmentViewHolderType.FILE -> FileAttachmentViewHolder(
                binding = ItemAttachmentIconBinding.bind(itemView),
                onAttachmentClick = onAttachmentClick,
                onOpenAttachment = callbacksProvider().onOpenFileAttachment
            )
        }
    }
}
