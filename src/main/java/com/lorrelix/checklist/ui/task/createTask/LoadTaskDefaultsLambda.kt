/*
 * Loads defaults for a new task: the delegation flag from tenant properties (false when missing)
 * and the default priority from the priority DAO.
 */
package com.lorrelix.checklist.ui.task.createTask

import com.lorrelix.checklist.core.tenantproperty.TenantPropertyRepo

internal class LoadTaskDefaultsLambda(
    private val tenantPropertyRepo: TenantPropertyRepo,
    private val model: CreateTaskViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val enabled = tenantPropertyRepo.getBoolean("modules.delegationTask.enable") ?: false
        model._taskDelegationEnabled.postValue(enabled)

        val priorities = model.taskPriorityDao.getListPriorities()
        // postValue lets this run off the main thread. first throws when no priority is marked
        // default.
        model._priority.postValue(priorities.first { it.isDefault }.toPriorityShow())
    }
}
