package com.lorrelix.checklist.ui.tasks.delegation.contract

/**
 * Reasons loading delegation candidates can fail; NO_INTERNET comes from an unresolved host.
 */
enum class UsersRequestErrorType {
    NO_INTERNET, UNEXPECTED
}
