/*
 * Implements delegation by splitting work between the network API and three local DAOs. Contacts
 * come only from the contact table, and candidate users come only from the server. syncComment
 * reads an executable task from the database and sends its comment and version to the server.
 * Delegation posts the chosen user ids and observer flag, then returns the raw Retrofit response.
 * updateTaskInDb touches only the manual task tables.
 */
package com.lorrelix.checklist.ui.tasks.delegation.repository

import com.lorrelix.checklist.core.data.dao.ContactDao
import com.lorrelix.checklist.core.data.dao.tasks.ExecutableTaskDao
import com.lorrelix.checklist.core.data.dao.tasks.ManualTaskDao
import com.lorrelix.checklist.core.model.ContactWithOrgstruct
import com.lorrelix.checklist.ui.tasks.delegation.repository.api.DelegationApi
import com.lorrelix.checklist.ui.tasks.delegation.repository.api.model.DelegateResponseBody
import com.lorrelix.checklist.ui.tasks.delegation.repository.api.model.DelegateTaskResponseDto
import com.lorrelix.checklist.ui.tasks.delegation.repository.api.model.UpdateCommentRequestBody
import com.lorrelix.checklist.ui.tasks.delegation.repository.api.model.UsersResponse
import retrofit2.Response

class DelegationRepositoryImpl(
    private val api: DelegationApi,
    private val manualTaskDao: ManualTaskDao,
    private val executableTaskDao: ExecutableTaskDao,
    private val contactDao: ContactDao
) : DelegationRepository {

    override suspend fun getContacts(): List<ContactWithOrgstruct> {
        return contactDao.getAllContactsWithOrgstruct()
    }

    override suspend fun getUsersToDelegate(): UsersResponse {
        return api.getUsersForDelegation()
    }

    override suspend fun syncComment(responseId: Long) {
        // No request is sent when the response has no local executable task or the task has no
        // version; both cases return quietly.
        val executableTask = executableTaskDao.getExecutableTaskByResponseId(responseId) ?: return
        val version = executableTask.version ?: return
        // A missing comment is sent as an empty string.
        val comment = executableTask.comment ?: ""
        val body = UpdateCommentRequestBody(comment, version)
        api.updateComment(responseId, body)
    }

    override suspend fun delegateTask(
        responseId: Long,
        userId: List<Long>,
        becomeObserver: Boolean
    ): Response<DelegateTaskResponseDto> {
        return api.delegateResponse(
            responseId = responseId,
            body = DelegateResponseBody(
                delegateToIds = userId,
                becomeObserver = becomeObserver
            )
        )
    }

    override suspend fun updateTaskInDb(taskId: Long) {
        // Child tasks of taskId are deleted before the task itself.
        manualTaskDao.deleteChildTasks(taskId)
        manualTaskDao.deleteManualTask(taskId)
    }
}
