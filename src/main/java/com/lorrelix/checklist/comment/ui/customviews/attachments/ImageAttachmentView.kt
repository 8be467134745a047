/*
 * Image attachment tile that loads the model's URL into its image view with Glide.
 */
package com.lorrelix.checklist.comment.ui.customviews.attachments

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.lorrelix.checklist.comment.R
import com.lorrelix.checklist.comment.ui.model.ImageAttachmentUI
import com.lorrelix.checklist.core.utils.dp

class ImageAttachmentView : AttachmentView<ImageAttachmentUI> {

    private val attachmentImage: ImageView = findViewById(R.id.ivAttachment)

    override fun setAttachment(attachment: ImageAttachmentUI) {
        setImageUrl(attachment.attachment.url)
    }

    private fun setImageUrl(image: String) {
        // Glide ties the request to this context's lifecycle and replaces any earlier request on
        // the same ImageView, so rebinding a reused tile shows only the newest image.
        Glide.with(context)
            .load(image)
            .transition(DrawableTransitionOptions().crossFade())
            .transform(
                CenterCrop(),
                RoundedCorners(4.dp.roundedPixels)
            )
            .placeholder(R.drawable.bg_media_attachment)
            .into(attachmentImage)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, R.layout.view_attachment_image)
}
