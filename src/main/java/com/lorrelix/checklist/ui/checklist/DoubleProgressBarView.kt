/*
 * Inflates its bound layout into itself and shows two progress levels on one bar, both set through
 * setAttrsUI.
 */
package com.lorrelix.checklist.ui.checklist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.lorrelix.checklist.databinding.ViewDoubleProgressBarBinding

class DoubleProgressBarView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val binding: ViewDoubleProgressBarBinding =
        ViewDoubleProgressBarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setAttrsUI(attrs: CustomProgressBarData) {
        // The maximum is set first so the two values below are clamped against the new maximum,
        // not the old one.
        binding.progressBarBackground.max = attrs.maxProgress
        // Foreground becomes primary progress and background becomes secondary progress, both on
        // the same bar.
        binding.progressBarBackground.progress = attrs.progressBarForeground
        binding.progressBarBackground.secondaryProgress = attrs.progressBarBackground
    }
}
