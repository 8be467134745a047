/*
 * Shows a label and text pair with an optional divider, and hides itself entirely whenever either
 * string is null or empty. Each property setter re-renders through updateUI. The init block loads
 * the fiLabel, fiText and fiVisibleDivider attributes through those same setters.
 */
package com.lorrelix.checklist.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.ViewFiledInfoBinding

class FieldInfo @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * binding is declared before the properties so that it already exists when the setter calls in
     * the init block reach updateUI.
     */
    private val binding = ViewFiledInfoBinding.inflate(LayoutInflater.from(context), this, true)

    var label: String? = DEFAULT_TEXT
        set(value) {
            field = value
            updateUI()
        }
    var text: String? = DEFAULT_TEXT
        set(value) {
            field = value
            updateUI()
        }
    /**
     * Java callers see this setter as setIsVisibleDivider.
     */
    @set:JvmName("setIsVisibleDivider")
    var isVisibleDivider: Boolean = DEFAULT_VISIBLE_DIVIDER
        set(value) {
            field = value
            updateUI()
        }

    init {
        val styledAttributes: TypedArray? =
            context.obtainStyledAttributes(attrs, R.styleable.FieldInfo)
        label = styledAttributes?.getString(R.styleable.FieldInfo_fiLabel) ?: DEFAULT_TEXT
        text = styledAttributes?.getString(R.styleable.FieldInfo_fiText) ?: DEFAULT_TEXT
        isVisibleDivider =
            styledAttributes?.getBoolean(R.styleable.FieldInfo_fiVisibleDivider, true)
                ?: DEFAULT_VISIBLE_DIVIDER
        styledAttributes?.recycle()

        updateUI()
    }

    /**
     * Joins with the default comma-and-space separator, so listOf("A", "B") shows "A, B"; a null
     * list sets text to null and hides the view.
     */
    fun setText(list: List<String>?) {
        text = list?.joinToString()
        updateUI()
    }

    private fun updateUI() {
        // Returning early leaves the previous label and text in the child views while the view is
        // hidden.
        if (label.isNullOrEmpty() || text.isNullOrEmpty()) {
            visibility = GONE
            return
        } else {
            visibility = VISIBLE
        }
        binding.tvLabel.text = label
        binding.tvText.text = text
        binding.divider.visibility = if (isVisibleDivider) VISIBLE else GONE
    }

    companion object {
        private const val DEFAULT_TEXT = ""
        private const val DEFAULT_VISIBLE_DIVIDER = true
    }
}
