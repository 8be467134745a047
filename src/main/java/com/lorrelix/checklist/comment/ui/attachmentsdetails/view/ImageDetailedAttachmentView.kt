/*
 * Loads an image attachment's URL with Glide straight into this zoomable view, showing a
 * placeholder while loading and an error drawable if loading fails.
 */
package com.lorrelix.checklist.comment.ui.attachmentsdetails.view

import android.content.Context
import android.util.AttributeSet
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lorrelix.checklist.comment.R
import com.lorrelix.checklist.comment.ui.attachmentsdetails.model.DetailedAttachmentUI
import com.lorrelix.checklist.core.ui.view.zoomage.ZoomageView

class ImageDetailedAttachmentView(
    context: Context, attrs: AttributeSet? = null
) : ZoomageView(context, attrs), DetailedAttachmentView {

    override fun setDetailedAttachmentUI(attachmentUI: DetailedAttachmentUI) {
        // The cast throws ClassCastException unless the model is an Image.
        attachmentUI as DetailedAttachmentUI.Image

        // Glide clears any earlier request on this target, so a repeated call replaces the
        // previous image.
        Glide.with(context)
            .load(attachmentUI.url)
            .transition(DrawableTransitionOptions().crossFade())
            .fitCenter()
            .placeholder(R.drawable.bg_media_attachment)
            .error(R.drawable.ic_detailted_attachment_error)
            .into(this)
    }
}
