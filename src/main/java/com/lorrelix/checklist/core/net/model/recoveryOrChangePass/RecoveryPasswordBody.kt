/*
 * Data class holding only a login, so generated equality compares that string.
 */
package com.lorrelix.checklist.core.net.model.recoveryOrChangePass

data class RecoveryPasswordBody(val login: String)
