/*
 * Sets or clears the inline error on the optional end-time input layout, depending on whether the
 * end time lies before now; false clears any earlier error.
 */
package com.lorrelix.checklist.ui.task.createTask

import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.FragmentCreateTaskBinding

internal class EndTimeErrorUpdater(private val binding: FragmentCreateTaskBinding, private val fragment: CreateTaskFragment) : (Boolean) -> Unit {
    override fun invoke(endTimeBeforeNow: Boolean) {
        if (endTimeBeforeNow) {
            binding.tilEndTimeOptional.error =
                fragment.getString(R.string.deadline_time_less_current_time)
        } else {
            binding.tilEndTimeOptional.error = null
        }
    }
}
