/*
 * Pairs an Account with a tenant string so both travel together as one value.
 */
package com.lorrelix.checklist.model

import com.lorrelix.checklist.core.model.Account

data class AccountWithTenant(
    val account: Account,
    val tenant: String
)
