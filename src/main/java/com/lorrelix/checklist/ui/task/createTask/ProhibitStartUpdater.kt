package com.lorrelix.checklist.ui.task.createTask

import com.lorrelix.checklist.databinding.FragmentCreateTaskBinding

internal class ProhibitStartUpdater(private val binding: FragmentCreateTaskBinding) : (Boolean) -> Unit {
    override fun invoke(prohibitStart: Boolean) {
        // Both branches together amount to isChecked = prohibitStart, and the checkbox always
        // follows the flag.
        if (prohibitStart) {
            binding.cbProhibitStart.isChecked = true
        } else {
            binding.cbProhibitStart.isChecked = false
        }
    }
}
