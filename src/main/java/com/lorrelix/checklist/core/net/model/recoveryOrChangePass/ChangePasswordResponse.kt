/*
 * Holds a token string alongside a Long expires value, both read-only.
 */
package com.lorrelix.checklist.core.net.model.recoveryOrChangePass

class ChangePasswordResponse(
    val token: String,
    val expires: Long
)
