/*
 * Authentication failure that carries the open sessions, which may be null, and the session limit,
 * along with its code and message.
 */
package com.lorrelix.checklist.core.model.exception.auth

import com.lorrelix.checklist.core.model.network.auth.OpenSessions

class ErrorCountDevicesException(
    val code: Int,
    message: String,
    val session: List<OpenSessions>?,
    val limit: Long
): Exception(message), AuthException
