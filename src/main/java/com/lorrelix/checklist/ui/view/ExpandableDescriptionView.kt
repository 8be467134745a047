/*
 * Shows an HTML description that starts hidden and becomes visible only for non-blank text,
 * collapsed to three lines with a toggle button when the text needs more than three lines.
 * setDescription stores the full text, renders it and resets the toggle. It then measures the line
 * count, either at once if the description view already has a valid layout, or from a one-shot
 * layout listener. The button flips between expand, which lifts the line limit and renders the
 * full text, and collapse, which renders cutText under the three-line limit.
 */
package com.lorrelix.checklist.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lorrelix.checklist.R
import com.lorrelix.checklist.core.ext.setHtmlTextFont
import com.lorrelix.checklist.databinding.ViewExpandableDescriptionBinding

class ExpandableDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewExpandableDescriptionBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * The click listener reads expanded only when clicked, after the property initializers below
     * have run, so declaring those fields after this block does not affect it.
     */
    init {
        orientation = VERTICAL
        visibility = GONE
        binding.expandBtn.setOnClickListener {
            if (expanded) {
                collapse()
            } else {
                expand()
            }
        }
    }

    private var maxTextLength = 100
    private var text: String = ""
    private var cutText: String = ""
    private var expanded = false

    fun setMaxDescriptionLength(length: Int) {
        maxTextLength = length
    }

    fun setDescription(descriptionText: String, formatHtml: Boolean = true) {
        // Blank input, including whitespace only, hides the whole view and leaves the previous
        // text and button state untouched.
        if (descriptionText.isNotBlank()) {
            visibility = VISIBLE
            text = descriptionText
            // cutText is set to the full text here, so collapsing later shows the same text under
            // a three-line limit.
            cutText = text
            binding.description.setHtmlTextFont(cutText)
            resetExpandState()
            // A TextView without a current layout returns null from getLayout, so measuring is
            // deferred until the next layout pass.
            if (binding.description.isLaidOut && !binding.description.isLayoutRequested) {
                if (isEllipsized(binding.description) && !expanded) {
                    binding.description.setMaxLines(3)
                    binding.expandBtn.visibility = VISIBLE
                } else {
                    binding.expandBtn.visibility = GONE
                }
            } else {
                binding.description.addOnLayoutChangeListener(object :
                    OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself first so it runs only once for each deferred
                        // setDescription call.
                        view.removeOnLayoutChangeListener(this)
                        if (isEllipsized(binding.description) && !expanded) {
                            binding.description.setMaxLines(3)
                            binding.expandBtn.visibility = VISIBLE
                        } else {
                            binding.expandBtn.visibility = GONE
                        }
                    }
                })
            }
        } else {
            visibility = GONE
        }
    }

    private fun expand() {
        expanded = true
        // A limit of 1000 lines lets the full text show at its natural height.
        binding.description.setMaxLines(1000)
        binding.expandBtn.text = context.getString(R.string.photo_report_description_collapse)
        binding.description.setHtmlTextFont(text)
    }

    private fun collapse() {
        expanded = false
        binding.expandBtn.text = context.getString(R.string.expand)
        binding.description.setHtmlTextFont(cutText)
        binding.description.maxLines = 3
    }

    private fun resetExpandState() {
        binding.expandBtn.text = context.getString(R.string.expand)
        expanded = false
    }

    /**
     * Counts the wrapped lines of the rendered layout: four or more lines returns true, while a
     * null layout that has not been measured yet returns false.
     */
    fun isEllipsized(textView: TextView): Boolean {
        val layout = textView.getLayout()
        return layout != null && layout.lineCount > 3
    }

    private fun isNeedCut(): Boolean {
        return text.length > maxTextLength
    }

    private fun cutDescription() {
        cutText = text.substring(0..maxTextLength) + "..."
    }
}
