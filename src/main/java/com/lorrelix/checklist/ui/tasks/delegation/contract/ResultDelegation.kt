/*
 * Outcome of a delegation request: success, or failure with a reason.
 */
package com.lorrelix.checklist.ui.tasks.delegation.contract

sealed class ResultDelegation {
    object Success : ResultDelegation()
    data class Failure(val e: DelegationErrorType) : ResultDelegation()
}
