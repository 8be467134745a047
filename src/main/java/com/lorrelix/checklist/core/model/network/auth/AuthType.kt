package com.lorrelix.checklist.core.model.network.auth

import java.io.Serializable

/**
 * Sealed, so a when over it is exhaustive; subtype fields must stay Serializable.
 */
sealed class AuthType: Serializable {
    object Microsoft: AuthType()
    data class Password(val login:  String, val password:  String): AuthType()
    data class Sso(val server: String = ""): AuthType()
    object Unknown: AuthType()
}
