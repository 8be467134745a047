package com.lorrelix.checklist.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.ViewResetFiltersBinding

class ResetFiltersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ViewResetFiltersBinding.inflate(LayoutInflater.from(context), this, true)

    var count: Int = DEFAULT_COUNT
        set(value) {
            // Negative input is stored as 0.
            field = if (value < 0) 0 else value
            binding.tvCountFilters.text = field.toString()
            binding.btnResetFilters.visibility = if (field == 0) View.GONE else View.VISIBLE
        }

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ResetFiltersView
        )
        count = typedArray.getInteger(R.styleable.ResetFiltersView_rfCount, DEFAULT_COUNT)
        typedArray.recycle()
        // This runs the setter again with the stored, clamped value. The text and button
        // visibility then match the field.
        count = count
    }

    /**
     * Clicks go only to the reset button. Taps elsewhere in this view are not delivered to the
     * listener.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.btnResetFilters.setOnClickListener(listener)
    }

    companion object {
        private const val DEFAULT_COUNT = 0
    }
}
