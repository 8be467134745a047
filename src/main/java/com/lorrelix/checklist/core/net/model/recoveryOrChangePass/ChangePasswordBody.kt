/*
 * Pairs a login with a password, both read-only, non-null strings.
 */
package com.lorrelix.checklist.core.net.model.recoveryOrChangePass

class ChangePasswordBody(
    val login: String,
    val password: String
)
