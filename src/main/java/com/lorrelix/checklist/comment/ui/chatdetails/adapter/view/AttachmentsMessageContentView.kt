/*
 * Shows a message's attachments as one row of fixed 65dp thumbnails, left to right, each followed
 * by an 8dp gap. setContent rebuilds one child per attachment and keeps the list, which onLayout
 * indexes in step with the children. When a child would cross the measured width, layout replaces
 * the last fitting child and all later ones with a single "more" view, then asks for another pass.
 * Clicks on thumbnails and on the "more" view go to the optional callbacks.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.adapter.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.lorrelix.checklist.comment.ui.chatdetails.MessageContentUI
import com.lorrelix.checklist.comment.ui.customviews.attachments.AttachmentView
import com.lorrelix.checklist.comment.ui.customviews.attachments.MoreAttachmentView
import com.lorrelix.checklist.comment.ui.model.AttachmentUI
import com.lorrelix.checklist.core.utils.dp

class AttachmentsMessageContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewGroup(context, attrs), MessageContentView<MessageContentUI.Attachments> {

    private var callbacks: Callbacks? = null
    private var attachmentUIs: List<AttachmentUI> = emptyList()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Each child is measured with only the previous child's width counted as used
        var previousChild: View? = null
        children.forEach { child ->
            measureChildWithMargins(child, widthMeasureSpec, previousChild?.measuredWidth ?: 0, heightMeasureSpec, 0)
            previousChild = child
        }

        // The wanted width is the sum of the widths plus end margins; for attachment views the end
        // margin is the 8dp right margin in left-to-right layout. resolveSize caps this under an
        // AT_MOST spec or replaces it under EXACTLY, so the measured width can be smaller than the
        // row, and onLayout handles that case.
        val totalChildWidth = children.sumOf { it.measuredWidth + ((it.layoutParams as? MarginLayoutParams)?.marginEnd ?: 0) }
        val maxChildHeight = children.maxOfOrNull { it.measuredHeight } ?: 0

        val resolvedWidth = resolveSize(totalChildWidth, widthMeasureSpec)
        val resolvedHeight = resolveSize(maxChildHeight, heightMeasureSpec)

        setMeasuredDimension(resolvedWidth, resolvedHeight)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var leftOffset = 0
        children.forEachIndexed { index, child ->
            // Attachments that don't fit are replaced with a single "more" view
            if (leftOffset + child.measuredWidth > measuredWidth) {
                // For example, with five children and five attachments, if child 3 overflows,
                // children 2 to 4 are removed (count 5 - 3 + 1 = 3). One view for attachment 2
                // with count 3 is added in their place. The return ends this pass, and
                // requestLayout schedules the next one with the new children.
                removeThisAndNextViews(index - 1, childCount - index + 1)
                addMoreAttachmentsView(attachmentUIs[index - 1], attachmentUIs.size - index + 1)
                requestLayout()
                return
            }
            // Only the top margin offsets the child vertically; horizontal placement does not
            // apply left margins.
            val topOffset = (child.layoutParams as? MarginLayoutParams)?.topMargin ?: 0
            child.layout(leftOffset, topOffset, leftOffset + child.measuredWidth, topOffset + child.measuredHeight)
            leftOffset += child.measuredWidth + ((child.layoutParams as? MarginLayoutParams)?.marginEnd ?: 0)
        }
    }

    private fun removeThisAndNextViews(index: Int, count: Int) {
        removeViewsInLayout(index, count)
    }

    private fun addMoreAttachmentsView(attachment: AttachmentUI, count: Int) {
        val moreAttachmentsView = MoreAttachmentView(context)
        moreAttachmentsView.layoutParams = MarginLayoutParams(ATTACHMENT_VIEW_WIDTH.roundedPixels, ATTACHMENT_VIEW_HEIGHT.roundedPixels)
        moreAttachmentsView.setMoreAttachments(attachment, count)
        moreAttachmentsView.setOnClickListener { callbacks?.onMoreAttachmentsClick?.invoke() }
        addView(moreAttachmentsView)
    }

    override fun setContent(content: MessageContentUI.Attachments) {
        setAttachments(content.attachments)
    }

    private fun setAttachments(attachments: List<AttachmentUI>) {
        removeAllViewsAndAddFor(attachments)
        requestLayout()
    }

    private fun removeAllViewsAndAddFor(attachments: List<AttachmentUI>) {
        // Kept in the same order as the children created below, because onLayout reads both with
        // the same index.
        this.attachmentUIs = attachments
        // removeAllViewsInLayout does not request layout itself; setAttachments calls
        // requestLayout once the new children are in place.
        removeAllViewsInLayout()
        attachments.forEach { attachment ->
            addView(createAttachmentView(attachment))
        }
    }

    private fun createAttachmentView(attachment: AttachmentUI): View {
        val attachmentView = AttachmentView.createForAttachment(context, attachment)
        val layoutParams = MarginLayoutParams(ATTACHMENT_VIEW_WIDTH.roundedPixels, ATTACHMENT_VIEW_HEIGHT.roundedPixels).also {
            it.rightMargin = 8.dp.roundedPixels
        }
        attachmentView.layoutParams = layoutParams
        attachmentView.setOnClickListener {
            // Reports the attachment's uid; nothing happens while no callbacks are set.
            callbacks?.onAttachmentClick?.invoke(attachment.attachment.uid)
        }
        return attachmentView
    }

    /**
     * Together with the two generateLayoutParams overrides, this keeps every child's params a
     * MarginLayoutParams, which measureChildWithMargins casts them to.
     */
    override fun checkLayoutParams(p: LayoutParams): Boolean {
        return p is MarginLayoutParams
    }

    override fun generateLayoutParams(attrs: AttributeSet): MarginLayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    override fun generateLayoutParams(p: LayoutParams): MarginLayoutParams {
        return MarginLayoutParams(p)
    }

    fun setCallbacks(callbacks: Callbacks?) {
        this.callbacks = callbacks
    }

    data class Callbacks(
        val onAttachmentClick: (String) -> Unit,
        val onMoreAttachmentsClick: () -> Unit,
    )

    companion object {
        private val ATTACHMENT_VIEW_WIDTH = 65.dp
        private val ATTACHMENT_VIEW_HEIGHT = 65.dp
    }
}
