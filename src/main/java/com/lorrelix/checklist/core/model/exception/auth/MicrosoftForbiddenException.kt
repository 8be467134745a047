/*
 * Authentication failure that stores its numeric code as a property alongside the message.
 */
package com.lorrelix.checklist.core.model.exception.auth

class MicrosoftForbiddenException(
    val code: Int,
    message: String
) : Exception(message), AuthException
