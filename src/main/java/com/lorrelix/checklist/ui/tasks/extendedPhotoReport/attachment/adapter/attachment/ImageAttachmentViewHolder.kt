/*
 * Shows an image row: setContent picks a URL and loads it with Glide into the image view. The
 * image is scaled fit-center, with a cross-fade, and the same placeholder is shown while loading
 * and on failure.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.adapter.attachment

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lorrelix.checklist.R
import com.lorrelix.checklist.attachment.domain.Attachment

open class ImageAttachmentViewHolder(
    itemView: View,
    onAttachmentClick: ((Attachment) -> Unit)?,
    private val imageUrlSelector: (Attachment) -> String
) : AttachmentViewHolder(itemView, onAttachmentClick) {
    /**
     * Looked up once per holder and reused across binds.
     */
    private val ivAttachmentImage: ImageView = itemView.findViewById(R.id.ivAttachmentImage)
    override fun setContent(attachment: Attachment) {
        // If mimeType contains "mp4" anywhere, for example "video/mp4", url is loaded directly and
        // imageUrlSelector is skipped. Otherwise the selector chooses the URL.
        val url =  if (attachment.mimeType.contains("mp4")) attachment.url else imageUrlSelector(attachment)
        Glide.with(itemView.context)
            .load(url)
            .fitCenter()
            .placeholder(R.drawable.image_placeholder)
            .error(R.drawable.image_placeholder)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(ivAttachmentImage)
    }
}
