/*
 * A custom view that inflates its layout directly into itself and draws two layered progress
 * values on one bar, both measured against a shared maximum.
 */
package com.lorrelix.checklist.tasks.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorrelix.checklist.tasks.databinding.ViewDoubleProgressBarTaskBinding

internal class DoubleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val binding: ViewDoubleProgressBarTaskBinding =
        ViewDoubleProgressBarTaskBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Approved responses become the primary progress and finished responses the secondary, both
     * out of totalResponses; for example 10, 6, 4 sets max 10, primary 4, secondary 6.
     */
    fun setProgress(totalResponses: Int, finishedResponses: Int, approvedResponses: Int) {
        binding.progressBarBackground.max = totalResponses
        binding.progressBarBackground.progress = approvedResponses
        binding.progressBarBackground.secondaryProgress = finishedResponses
    }
}
