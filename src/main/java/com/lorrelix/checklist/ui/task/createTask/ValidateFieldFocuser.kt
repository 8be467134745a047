/*
 * Scrolls the create-task form to the view that belongs to a failed validation field, using the
 * focusOnView helper on the form's scroll view. It covers eight ValidateField cases, each mapped
 * to exactly one view, so a new case needs its own branch here.
 */
package com.lorrelix.checklist.ui.task.createTask

import com.lorrelix.checklist.databinding.FragmentCreateTaskBinding
import com.lorrelix.checklist.util.focusOnView

internal class ValidateFieldFocuser(private val binding: FragmentCreateTaskBinding) : (CreateTaskFragment.ValidateField) -> Unit {
    override fun invoke(field: CreateTaskFragment.ValidateField) {
        when (field) {
            CreateTaskFragment.ValidateField.SurveyTemplate -> binding.scrollView.focusOnView(binding.tvSurveyTemplate)
            CreateTaskFragment.ValidateField.TaskName -> binding.scrollView.focusOnView(binding.tvTaskName)
            CreateTaskFragment.ValidateField.TaskDescription -> binding.scrollView.focusOnView(binding.tvTaskDescription)
            // Executors and observers scroll to their ff containers rather than to a text view.
            CreateTaskFragment.ValidateField.Executors -> binding.scrollView.focusOnView(binding.ffExecutor)
            CreateTaskFragment.ValidateField.Observers -> binding.scrollView.focusOnView(binding.ffObserver)
            // End time targets the same input layout on which the end-time error is shown.
            CreateTaskFragment.ValidateField.TaskEndTime -> binding.scrollView.focusOnView(binding.tilEndTimeOptional)
            // Planned date targets the plannedDateTI container, while planned time targets the
            // plannedTime text itself.
            CreateTaskFragment.ValidateField.TaskPlannedDate -> binding.scrollView.focusOnView(binding.plannedDateTI)
            CreateTaskFragment.ValidateField.TaskPlannedTime -> binding.scrollView.focusOnView(binding.plannedTime)
        }
    }
}
