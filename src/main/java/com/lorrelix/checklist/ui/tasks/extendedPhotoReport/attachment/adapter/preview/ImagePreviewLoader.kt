/*
 * Loads the preview from a URL string with Glide, cropped to fill the view, given rounded corners
 * and cross-faded in once ready.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.adapter.preview

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lorrelix.checklist.R
import com.lorrelix.checklist.util.px

class ImagePreviewLoader(private val previewUrl: String) : AttachmentPreviewLoader() {

    override fun loadPreview(imageView: ImageView) {
        // image_placeholder is shown both while loading and when loading fails, so a bad URL
        // leaves the placeholder instead of an empty cell.
        Glide.with(imageView.context)
            .load(previewUrl)
            .transform(CenterCrop(), RoundedCorners(2.px))
            .placeholder(R.drawable.image_placeholder)
            .error(R.drawable.image_placeholder)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }
}
