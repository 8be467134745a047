/*
 * Base for attachment tiles: the companion factory picks the concrete view for an AttachmentUI
 * subtype and feeds the model through setGenericAttachment to the typed setAttachment. The
 * constructor inflates the subclass's layout before the subclass's own initializers look up
 * children, so those lookups find them.
 */
package com.lorrelix.checklist.comment.ui.customviews.attachments

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.annotation.LayoutRes

import com.lorrelix.checklist.comment.ui.model.AttachmentUI
import com.lorrelix.checklist.comment.ui.model.AudioAttachmentUI
import com.lorrelix.checklist.comment.ui.model.FileAttachmentUI
import com.lorrelix.checklist.comment.ui.model.ImageAttachmentUI
import com.lorrelix.checklist.comment.ui.model.VideoAttachmentUI
import com.lorrelix.checklist.core.ext.addRippleToForeground

abstract class AttachmentView<T : AttachmentUI> : FrameLayout {

    companion object {
        fun createForAttachment(context: Context, attachmentUI: AttachmentUI): AttachmentView<*> {
            // With no else branch, each AttachmentUI subtype needs its own case here, e.g. a
            // FileAttachmentUI yields a FileAttachmentView.
            return when (attachmentUI) {
                is FileAttachmentUI -> FileAttachmentView(context)

                is AudioAttachmentUI -> AudioAttachmentView(context)

                is VideoAttachmentUI -> VideoAttachmentView(context)

                is ImageAttachmentUI -> ImageAttachmentView(context)
            }.also {
                it.setGenericAttachment(attachmentUI)
            }
        }
    }

    fun setGenericAttachment(attachment: AttachmentUI) {
        // The cast is unchecked under erasure; a model of the wrong subtype fails with
        // ClassCastException only when the subclass override receives it.
        @Suppress("UNCHECKED_CAST")
        setAttachment(attachment as T)
    }

    protected abstract fun setAttachment(attachment: T)

    constructor(context: Context, attrs: AttributeSet?, @LayoutRes layoutResId: Int) : super(context, attrs) {
        FrameLayout.inflate(context, layoutResId, this)
        addRippleToForeground()
    }
}
