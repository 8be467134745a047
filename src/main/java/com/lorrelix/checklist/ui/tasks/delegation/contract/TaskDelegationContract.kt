/*
 * Operations behind task delegation: loading candidate users, looking up business directions and
 * delegating a task response to users, with outcomes returned as values rather than thrown.
 */
package com.lorrelix.checklist.ui.tasks.delegation.contract

import com.lorrelix.checklist.core.model.BusinessDirection

interface TaskDelegationContract {
    suspend fun getUsers(): ResultUsers
    suspend fun getBusinessDirections(availableIds: List<Long>): List<BusinessDirection>
    suspend fun delegateTaskToUser(
        taskId: Long,
        responseId: Long,
        userId: List<Long>,
        becomeObserver: Boolean
    ): ResultDelegation
}
