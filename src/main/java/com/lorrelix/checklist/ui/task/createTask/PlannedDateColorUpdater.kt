/*
 * Recolors the planned-date text: platform dark red when an error should show, otherwise the app's
 * observers_create_task color. Both colors are looked up through the fragment's context, so call
 * it only while the fragment is attached.
 */
package com.lorrelix.checklist.ui.task.createTask

import androidx.core.content.ContextCompat
import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.FragmentCreateTaskBinding

internal class PlannedDateColorUpdater(private val binding: FragmentCreateTaskBinding, private val fragment: CreateTaskFragment) : (Boolean) -> Unit {
    override fun invoke(showError: Boolean) {
        if (showError) {
            binding.plannedDate.setTextColor(ContextCompat.getColor(fragment.requireContext(), android.R.color.holo_red_dark))
        } else {
            binding.plannedDate.setTextColor(
                ContextCompat.getColor(
                    fragment.requireContext(),
                    R.color.observers_create_task
                ))
        }
    }
}
