/*
 * Shows a fixed drawable resource as the preview, passed through Glide with the same CenterCrop
 * and RoundedCorners(2.px) transforms as ImagePreviewLoader so icon and image cells look alike.
 */
package com.lorrelix.checklist.ui.tasks.extendedPhotoReport.attachment.adapter.preview

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.lorrelix.checklist.util.px

class IconPreviewLoader(private val iconResId: Int) : AttachmentPreviewLoader() {

    override fun loadPreview(imageView: ImageView) {
        Glide.with(imageView.context)
            .load(iconResId)
            .transform(CenterCrop(), RoundedCorners(2.px))
            .into(imageView)
    }
}
