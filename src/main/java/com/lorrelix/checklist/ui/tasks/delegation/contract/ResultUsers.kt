/*
 * Outcome of loading delegation candidates: contacts with their business direction, or a failure
 * reason.
 */
package com.lorrelix.checklist.ui.tasks.delegation.contract

import com.lorrelix.checklist.core.model.ContactWithOrgstruct

sealed class ResultUsers {
    data class Success(val users: List<ContactWithOrgstruct>) : ResultUsers()
    data class Failure(val e: UsersRequestErrorType) : ResultUsers()
}
