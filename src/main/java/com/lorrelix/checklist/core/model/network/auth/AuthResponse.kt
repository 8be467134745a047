/*
 * Pairs a required base URL with a required token string.
 */
package com.lorrelix.checklist.core.model.network.auth

data class AuthResponse (
    val baseUrl: String,
    val token: String
)
