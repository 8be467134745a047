/*
 * Shows message text collapsed to three ellipsized lines, with a toggle below it that expands and
 * collapses the text. The toggle is visible only when the full text takes more than three lines,
 * which is measured again on each setContent just before the next draw.
 */
package com.lorrelix.checklist.comment.ui.chatdetails.adapter.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import com.lorrelix.checklist.comment.R
import com.lorrelix.checklist.comment.ui.chatdetails.MessageContentUI
import com.lorrelix.checklist.comment.ui.customviews.toSpannable
import com.lorrelix.checklist.comment.ui.model.TextWithHighlight

class TextMessageContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs),
    MessageContentView<MessageContentUI.Text> {

    /**
     * Tells the toggle click which way to switch; only expandText and collapseText change it.
     */
    private var isCollapsed = true

    val messageTextView: TextView
    val expandView: TextView

    companion object {
        private const val MAX_LINES_COLLAPSED = 3
    }

    init {
        orientation = VERTICAL

        inflate(context, R.layout.view_text_message_content, this)

        messageTextView = findViewById(R.id.tvMessageText)
        expandView = findViewById(R.id.tvCollapse)
        initExpandView()
    }

    private fun initExpandView() {
        expandView.setOnClickListener {
            if (isCollapsed) {
                expandText()
            } else {
                collapseText()
            }
        }
    }

    private fun expandText() {
        isCollapsed = false
        messageTextView.maxLines = Int.MAX_VALUE
        messageTextView.ellipsize = null
        expandView.text = context.getString(R.string.photo_report_description_collapse)
    }

    /**
     * Visible within the module, so other code there can reset the view to the collapsed state.
     */
    internal fun collapseText() {
        isCollapsed = true
        messageTextView.maxLines = MAX_LINES_COLLAPSED
        messageTextView.ellipsize = TextUtils.TruncateAt.END
        expandView.text = context.getString(R.string.expand)
    }

    override fun setContent(content: MessageContentUI.Text) {
        setMessageText(content.textWithHighlight)
    }

    private fun setMessageText(textWithHighlight: TextWithHighlight) {
        messageTextView.text = textWithHighlight.toSpannable(context)

        // Lifts the line limit so the next layout measures the whole text, not only three lines.
        expandText()

        // Runs once, before the next draw, when lineCount is known. For 5 lines the toggle shows
        // and the text collapses to 3 lines ending in an ellipsis. For 2 lines the toggle is
        // hidden.
        messageTextView.doOnPreDraw {
            expandView.isVisible = messageTextView.lineCount > MAX_LINES_COLLAPSED
            collapseText()
        }
    }
}
