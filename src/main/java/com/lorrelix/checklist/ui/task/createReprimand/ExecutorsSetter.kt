/*
 * Applies the executors picked on screen as shop-level executors tied to the currently selected
 * shop, and does nothing when no selection arrives.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import com.lorrelix.checklist.core.net.model.UserLevel
import com.lorrelix.checklist.model.TaskExecutors

internal class ExecutorsSetter(
    private val input: CreateReprimandScreenInput.SetExecutorsTask,
    private val viewModel: CreateReprimandViewModel,
) {
    fun update() {
        val executors = input.item ?: return
        val result = mutableMapOf<Long, List<Long>>()
        // The user ids are keyed by the selected shop's id, or by -1 when no shop is selected, so
        // objectsToUsers holds exactly one entry.
        if (result[viewModel._screenState.value.shopSelected?.id ?: -1] == null) {
            result[viewModel._screenState.value.shopSelected?.id ?: -1] = executors.userIds
        }
        val newExecutors = TaskExecutors(
            executorRole = UserLevel.SHOP,
            userIds = executors.userIds,
            objectsToUsers = result,
        )
        viewModel._screenState.value = viewModel._screenState.value.copy(
            executors = newExecutors,
        )
    }
}
