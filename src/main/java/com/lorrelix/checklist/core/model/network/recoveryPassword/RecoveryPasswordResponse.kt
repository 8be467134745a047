package com.lorrelix.checklist.core.model.network.recoveryPassword

/**
 * The server's answer to a password recovery request: the address the link was sent to.
 */
data class RecoveryPasswordResponse(
    val email: String
)
