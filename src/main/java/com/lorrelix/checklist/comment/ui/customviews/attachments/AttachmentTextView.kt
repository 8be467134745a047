/*
 * Applies text, sp size and bold or normal weight from an AttachmentUIText, or collapses the view
 * with GONE when it is null.
 */
package com.lorrelix.checklist.comment.ui.customviews.attachments

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.lorrelix.checklist.comment.ui.model.AttachmentUIText

class AttachmentTextView : AppCompatTextView {

    fun setAttachmentUIText(attachmentUIText: AttachmentUIText?) {
        // A null value only hides the view; the previous text, size and weight stay set until the
        // next non-null call.
        visibility = if (attachmentUIText == null) View.GONE else View.VISIBLE

        if (attachmentUIText != null) {
            text = attachmentUIText.text
            setTextSize(TypedValue.COMPLEX_UNIT_SP, attachmentUIText.textSizeInSp.toFloat())
            setTypeface(null, if (attachmentUIText.isTextBold) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
