/*
 * Request body holding a required code string and a required closeSessions list of strings.
 */
package com.lorrelix.checklist.core.net.model

data class AuthSsoBody(
    val code: String,
    val closeSessions: List<String>
)
