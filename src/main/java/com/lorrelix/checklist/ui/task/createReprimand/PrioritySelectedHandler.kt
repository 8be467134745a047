/*
 * Handles a priority choice: it resets the priority arrow to its down-pointing drawable, then
 * forwards the choice, which may be null, to the fragment's view model as a SelectedPriority
 * input.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import com.lorrelix.checklist.R
import com.lorrelix.checklist.databinding.FragmentCreateReprimandBinding
import com.lorrelix.checklist.ui.task.createTask.PriorityShow

/**
 * Обработчик выбора приоритета.
 */
internal class PrioritySelectedHandler(
    private val binding: FragmentCreateReprimandBinding,
    private val fragment: CreateReprimandFragment
) : (PriorityShow?) -> Unit {
    override fun invoke(priority: PriorityShow?) {
        binding.ivTaskPriorityArrow.setImageResource(R.drawable.ic_arrow_down_priority)
        fragment.viewModel.processInput(CreateReprimandScreenInput.SelectedPriority(priority))
    }
}
