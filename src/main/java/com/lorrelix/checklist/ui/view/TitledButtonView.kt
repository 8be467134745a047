package com.lorrelix.checklist.ui.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.ViewTitledButtonBinding

class TitledButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ViewTitledButtonBinding
        .inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = HORIZONTAL
        // The title is set only when tbvTitle is present. Without tbvWithCounter the counter is
        // hidden.
        context.obtainStyledAttributes(attrs, R.styleable.TitledButtonView, 0, 0).run {
            getString(R.styleable.TitledButtonView_tbvTitle)?.let(::setTitle)
            setCounterVisible(getBoolean(R.styleable.TitledButtonView_tbvWithCounter, false))
            recycle()
        }
    }

    fun setTitle(text: String) {
        binding.title.text = text
    }

    fun setTitle(res: Int) {
        binding.title.setText(res)
    }

    fun setDescription(text: String) {
        binding.description.text = text
    }

    fun setDescription(res: Int) {
        binding.description.setText(res)
    }

    fun setCounterVisible(visible: Boolean) {
        binding.counter.visibility = if (visible) VISIBLE else GONE
    }

    fun setCounterText(count: Int) {
        binding.counter.text = "$count"
    }

    /**
     * For example, 3 of 5 shows "3/5".
     */
    fun setCounterText(count: Int, of: Int) {
        binding.counter.text = "$count/$of"
        // Only a complete count, such as 5 of 5, tints the counter background. Other values clear
        // the tint.
        if (count == of) {
            binding.counter.background.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(context, R.color.photo_report_claims_completed_counter_background),
                PorterDuff.Mode.SRC_ATOP
            )
        } else {
            binding.counter.background.colorFilter = null
        }
    }
}
