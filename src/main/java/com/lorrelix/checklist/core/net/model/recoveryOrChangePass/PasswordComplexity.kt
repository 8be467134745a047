/*
 * Holds an optional regexp string and an optional description; either may be null.
 */
package com.lorrelix.checklist.core.net.model.recoveryOrChangePass

class PasswordComplexity(
    val regexp: String?,
    val description: String?
)
