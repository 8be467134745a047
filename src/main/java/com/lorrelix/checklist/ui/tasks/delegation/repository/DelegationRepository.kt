/*
 * Declares the delegation operations: reading local contacts, fetching users who can take a task,
 * pushing a response's comment, delegating a response to one or more users, and removing a task
 * locally.
 */
package com.lorrelix.checklist.ui.tasks.delegation.repository

import com.lorrelix.checklist.core.model.ContactWithOrgstruct
import com.lorrelix.checklist.ui.tasks.delegation.repository.api.model.DelegateTaskResponseDto
import com.lorrelix.checklist.ui.tasks.delegation.repository.api.model.UsersResponse
import retrofit2.Response

interface DelegationRepository {
    suspend fun getContacts(): List<ContactWithOrgstruct>
    suspend fun getUsersToDelegate(): UsersResponse
    suspend fun syncComment(responseId: Long)
    suspend fun delegateTask(
        responseId: Long,
        userId: List<Long>,
        becomeObserver: Boolean
    ): Response<DelegateTaskResponseDto>

    suspend fun updateTaskInDb(taskId: Long)
}
