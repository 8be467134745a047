/*
 * Pairs an account with its roles; admin status requires an exact ROLE_ADMIN entry.
 */
package com.lorrelix.checklist.core.model

data class AccountWithRoles(val account: Account, val roles: List<AccountRole>) {

    fun isAdmin(): Boolean {
        val accountRoles = roles.map { it.role }
        return accountRoles.contains("ROLE_ADMIN")
    }
}
