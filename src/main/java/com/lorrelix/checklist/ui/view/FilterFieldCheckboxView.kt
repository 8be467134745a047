/*
 * Shows a clickable row with a title and a checkbox whose checked state is set by the caller. The
 * title comes from the ffTitle attribute of the FilterFieldView styleable or from the title
 * property, and clicks are routed to the inflated root view.
 */
package com.lorrelix.checklist.ui.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.ViewFilterFieldCheckboxBinding

class FilterFieldCheckboxView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = ViewFilterFieldCheckboxBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var title: String? = ""
        set(value) {
            field = value
            binding.tvTitle.text = value
        }

    init {
        val styledAttributes: TypedArray? =
            context.obtainStyledAttributes(attrs, R.styleable.FilterFieldView)
        title = styledAttributes?.getString(R.styleable.FilterFieldView_ffTitle) ?: ""
        styledAttributes?.recycle()

        binding.root.isClickable = true
        binding.root.isFocusable = true

        // Reassigning title runs its setter again, which pushes the current value into the title
        // TextView.
        title = title
    }

    /**
     * Listeners go to the binding root, made clickable and focusable above, rather than to this
     * FrameLayout.
     */
    override fun setOnClickListener(l: OnClickListener?) = binding.root.setOnClickListener(l)

    fun setCheckBoxChecked(state:Boolean) = with(binding) { tvCheckBox.isChecked=state }

    fun setTextColor(@ColorRes colorResId: Int) = with(binding) { tvTitle.setTextColor(ContextCompat.getColor(context, colorResId)) }

}
