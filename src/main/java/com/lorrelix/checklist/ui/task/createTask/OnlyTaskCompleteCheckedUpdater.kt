/*
 * Copies a boolean straight into the checked state of the only-task-complete checkbox, overwriting
 * what the user set.
 */
package com.lorrelix.checklist.ui.task.createTask

import com.lorrelix.checklist.databinding.FragmentCreateTaskBinding

internal class OnlyTaskCompleteCheckedUpdater(private val binding: FragmentCreateTaskBinding) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        binding.cbTaskOnlyTaskComplete.isChecked = checked
    }
}
