/*
 * Fills the priority, fix days, remark and node on screen from each emitted reprimand info,
 * falling back to the saved settings.
 */
package com.lorrelix.checklist.ui.task.createReprimand

import com.lorrelix.checklist.core.model.ReprimandInfo

import kotlinx.coroutines.flow.FlowCollector

internal class ReprimandInfoCollector(
    private val viewModel: CreateReprimandViewModel,
) : FlowCollector<ReprimandInfo?> {
    override suspend fun emit(value: ReprimandInfo?) {
        val reprimandInfoFromAdmin = viewModel.getPriority(value?.priorityId)
        val reprimandInfoSettings = viewModel.db.reprimandSettingsDao.getSettings()
        val reprimandInfoFromAdminSetting = viewModel.getPriority(reprimandInfoSettings?.priorityId)
        viewModel._screenState.value = viewModel._screenState.value.copy(
            priority = value?.priorityId?.let { reprimandInfoFromAdmin } ?: reprimandInfoFromAdminSetting,
            countDay = value?.daysForFix ?: reprimandInfoSettings?.daysForFix ?: 3,
            remark = value?.remark,
            node = value?.node,
        )
    }
}
