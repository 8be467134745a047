/*
 * Forwards the chosen number of days to fix to the fragment's view model as a SelectedDayToFix
 * input.
 */
package com.lorrelix.checklist.ui.task.createReprimand

/**
 * Обработчик выбора кол-ва дней.
 */
internal class SelectedDayHandler(
    private val fragment: CreateReprimandFragment
) : (Long) -> Unit {
    override fun invoke(day: Long) {
        fragment.viewModel.processInput(CreateReprimandScreenInput.SelectedDayToFix(day))
    }
}
