/*
 * Request model holding only the login, with no serialization annotations.
 */
package com.lorrelix.checklist.core.model.network.recoveryPassword

data class RecoveryPasswordRequest(
    val login: String
)
