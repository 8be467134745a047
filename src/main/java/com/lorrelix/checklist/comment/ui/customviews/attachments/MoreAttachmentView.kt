/*
 * Shows one attachment's tile with a centered white bold "+N" text stacked on top of it; each
 * setMoreAttachments call rebuilds both children from scratch.
 */
package com.lorrelix.checklist.comment.ui.customviews.attachments

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.lorrelix.checklist.comment.R
import com.lorrelix.checklist.comment.ui.model.AttachmentUI
import com.lorrelix.checklist.core.ext.addRippleToForeground

class MoreAttachmentView : FrameLayout {

    fun setMoreAttachments(nextAttachment: AttachmentUI, attachmentsCount: Int) {
        // removeAllViewsInLayout skips the layout request, which requestLayout below makes once
        // both children are added; the cover is added second so it draws above the tile.
        removeAllViewsInLayout()
        addView(createAttachmentView(nextAttachment))
        // The count is shown exactly as passed, e.g. 3 gives "+3"; the caller decides what it
        // counts.
        addView(createCover("+$attachmentsCount"))
        requestLayout()
    }

    private fun createAttachmentView(attachment: AttachmentUI): View {
        // Built through the shared factory, so it gets the same typed binding, background and
        // ripple as a regular tile, then stretched to fill this frame.
        val view = AttachmentView.createForAttachment(context, attachment)

        view.layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        return view
    }

    private fun createCover(attachmentsCount: String): TextView {
        return TextView(context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            background = ContextCompat.getDrawable(context, R.drawable.bg_transparent)
            gravity = Gravity.CENTER
            text = attachmentsCount
            typeface = Typeface.DEFAULT_BOLD
            setTextColor(Color.WHITE)
        }
    }

    init {
        addRippleToForeground()
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
