/*
 * A frame that inflates its own layout and forwards a message counter to the badge view inside it,
 * which decides what to show.
 */
package com.lorrelix.checklist.comment.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrelix.checklist.comment.databinding.ViewGoToCommentsButtonBinding
import com.lorrelix.checklist.comment.domain.messagecounter.MessageCounter

/**
 * The "comments" button of a checklist or task, with its message counter.
 */
class GoToCommentsButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent set, so the layout's views become children of this frame while
     * it is constructed.
     */
    private val binding = ViewGoToCommentsButtonBinding.inflate(LayoutInflater.from(context), this, true)

    fun setMessageCounter(messageCounter: MessageCounter) {
        binding.messageCounterView.setMessageCounter(messageCounter)
    }
}
