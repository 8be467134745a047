/*
 * Reasons a delegation attempt can fail, carried by ResultDelegation.Failure.
 */
package com.lorrelix.checklist.ui.tasks.delegation.contract

enum class DelegationErrorType {
    NO_INTERNET, USER_DEACTIVATED, RESPONSE_CLOSED, DELEGATE_ID_EMPTY, TASK_CANT_BE_DELEGATED, UNEXPECTED
}
