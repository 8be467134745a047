/*
 * Lists the four row kinds and the layout each one inflates. The ordinal is used as the
 * RecyclerView view type in both directions, so reordering the constants changes the ints but
 * keeps them consistent. fromAttachment picks the kind from the attachment's runtime subtype.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.adapter.attachment

import androidx.annotation.LayoutRes
import com.lorrelix.checklist.R
import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.attachment.domain.AudioAttachment
import com.lorrelix.checklist.attachment.domain.FileAttachment
import com.lorrelix.checklist.attachment.domain.ImageAttachment
import com.lorrelix.checklist.attachment.domain.VideoAttachment

enum class AttachmentViewHolderType(@LayoutRes val layoutResId: Int) {
    IMAGE(R.layout.item_attachment_image),
    VIDEO(R.layout.item_attachment_video),
    AUDIO(R.layout.item_attachment_icon),
    /**
     * Shares its layout with AUDIO; only the holder class and its resources differ.
     */
    FILE(R.layout.item_attachment_icon);

    companion object {
        fun fromAttachment(attachment: Attachment): AttachmentViewHolderType {
            // Has no else branch, so a new Attachment subtype fails to compile here until it is
            // mapped to a kind.
            return when (attachment) {
                is ImageAttachment -> IMAGE
                is VideoAttachment -> VIDEO
                is AudioAttachment -> AUDIO
                is FileAttachment -> FILE
            }
        }
    }
}
