/*
 * Login request body; tenant and closeSessions stay null unless the caller supplies them.
 */
package com.lorrelix.checklist.core.model.network.auth

data class AuthRequest(
        val login: String,
        val password:  String,
        val tenant: String? = null,
        val closeSessions: List<String>? = null
)
