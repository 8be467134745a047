/*
 * Links one role string to an account through accountId.
 */
package com.lorrelix.checklist.core.model

data class AccountRole(
    val id: Int,
    val accountId: Int,
    val role: String
)
