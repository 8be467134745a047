/*
 * Reacts to each selected shop by looking up its director and presetting that director as the
 * shop-level executor. When no director is found, the executors are cleared and the executor
 * picker is shown.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import com.lorrelix.checklist.core.model.ShopAll
import com.lorrelix.checklist.core.net.model.UserLevel
import com.lorrelix.checklist.model.TaskExecutors

import kotlinx.coroutines.flow.FlowCollector

internal class ShopCollector(
    private val viewModel: CreateReprimandViewModel,
) : FlowCollector<ShopAll?> {
    override suspend fun emit(value: ShopAll?) {
        val directorId = viewModel.db.directorShopDao.getDirectorByShopId(value?.id ?: -1)
        if (directorId != null) {
            val taskExecutors = TaskExecutors(
                executorRole = UserLevel.SHOP,
                objectsToUsers = mapOf(
                    (value?.id ?: -1L) to listOf(directorId)
                )
            )
            viewModel._screenState.value = viewModel._screenState.value.copy(
                executors = taskExecutors
            )
        } else {
            viewModel._screenState.value = viewModel._screenState.value.copy(
                executors = null
            )
        }
        // This copy reads the state already updated above, so the executor change survives while
        // the shop and the picker flag are set.
        viewModel._screenState.value = viewModel._screenState.value.copy(
            shopSelected = value,
            isShowExecutable = directorId == null,
        )
    }
}
