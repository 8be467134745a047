/*
 * Shows a clickable filter row with a title and a numeric badge. Both values are read from the
 * FilterFieldView styleable and then kept in sync with the child views by their property setters,
 * and click listeners are forwarded to the inflated root.
 */
package com.lorrelix.checklist.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.ViewFilterFieldBinding

class FilterFieldView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ViewFilterFieldBinding.inflate(LayoutInflater.from(context), this, true)

    var title: String? = ""
        set(value) {
            field = value
            binding.tvTitle.text = value
        }
    var count: Int = 0
        set(value) {
            field = value
            // The badge is hidden for zero or negative counts, so count = 3 shows "3" while count
            // = 0 hides it; the text is updated even while hidden.
            binding.tvCount.visibility = if (value > 0) VISIBLE else GONE
            binding.tvCount.text = value.toString()
        }

    init {
        val styledAttributes: TypedArray? =
            context.obtainStyledAttributes(attrs, R.styleable.FilterFieldView)
        title = styledAttributes?.getString(R.styleable.FilterFieldView_ffTitle) ?: ""
        count = styledAttributes?.getInteger(R.styleable.FilterFieldView_ffCount, 0) ?: 0
        styledAttributes?.recycle()

        binding.root.isClickable = true
        binding.root.isFocusable = true

        // Self-assignment reruns both setters so that the current values reach the child views.
        title = title
        count = count
    }

    override fun setOnClickListener(l: OnClickListener?) = binding.root.setOnClickListener(l)

    fun setTextColor(@ColorRes colorResId: Int) = with(binding) { tvTitle.setTextColor(colorResId) }

}
