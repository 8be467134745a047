package com.lorrelix.checklist.ui.task.createTask

import com.lorrelix.checklist.databinding.FragmentCreateTaskBinding

internal class ProhibitStartUpdater(private val binding: FragmentCreateTaskBinding) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) {
        // Both branches together amount to isChecked = b, and the checkbox always follows the
        // flag.
        if (b) {
            binding.cbProhibitStart.isChecked = true
        } else {
            binding.cbProhibitStart.isChecked = false
        }
    }
}
