/*
 * Token together with its expiry, kept as an unparsed string.
 */
package com.lorrelix.checklist.core.model.network.auth

data class AuthToken(
        val expires: String,
        val token: String
)
