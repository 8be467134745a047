/*
 * Shows an icon image sized as a square from its dp size, or collapses it with GONE when the icon
 * is null.
 */
package com.lorrelix.checklist.comment.ui.customviews.attachments

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.lorrelix.checklist.comment.ui.model.AttachmentUIIcon
import com.lorrelix.checklist.core.utils.dp

class AttachmentIconView : AppCompatImageView {

    fun setAttachmentUIIcon(attachmentUIIcon: AttachmentUIIcon?) {
        visibility = if (attachmentUIIcon == null) View.GONE else View.VISIBLE

        if (attachmentUIIcon != null) {
            val roundedPixels = attachmentUIIcon.sizeInDp.dp.roundedPixels
            // Edits the existing layout params in place, so the view must already have them;
            // changing them this way does not relayout by itself, hence the requestLayout below.
            layoutParams.width = roundedPixels
            layoutParams.height = roundedPixels

            requestLayout()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
