/*
 * Shows or hides the photo-report type button from a boolean; false uses GONE, so the button also
 * gives up its layout space.
 */
package com.lorrelix.checklist.ui.task.createTask

import android.view.View
import com.lorrelix.checklist.databinding.FragmentCreateTaskBinding

internal class PhotoReportVisibilityUpdater(private val binding: FragmentCreateTaskBinding) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        binding.btTypePhotoReport.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
