/*
 * Shows a 0 to 100 progress bar that turns the success color once full. setProgress clamps its
 * input, stores it on the bar and then tints or untints the progress drawable, so the color always
 * follows the last value set.
 */
package com.lorrelix.checklist.ui.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.ViewAttachmentsCompletableProgressBarBinding

class AttachmentsCompletableProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val PROGRESS_COMPLETED = 100
    }

    private val binding = ViewAttachmentsCompletableProgressBarBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setProgress(progress: Int) {
        // Example: 120 becomes 100 and gets the success tint, and -5 becomes 0.
        updateProgress(progress.coerceIn(0, PROGRESS_COMPLETED))
    }

    private fun updateProgress(progress: Int) {
        binding.progressBar.progress = progress
        updateProgressBarColor(progress.isCompleted())
    }

    private fun updateProgressBarColor(isCompleted: Boolean) {
        // SRC_ATOP paints the color inside the drawable's shape; null removes the tint when the
        // bar is below 100.
        binding.progressBar.progressDrawable.colorFilter = if (isCompleted) {
            createCompletedColorFilter()
        } else null
    }

    private fun createCompletedColorFilter(): PorterDuffColorFilter {
        return PorterDuffColorFilter(
            ContextCompat.getColor(context, R.color.photo_report_progress_success),
            PorterDuff.Mode.SRC_ATOP
        )
    }

    private fun Int.isCompleted() = this == PROGRESS_COMPLETED
}
