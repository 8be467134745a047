/*
 * Authentication failure whose code is a plain constructor parameter, so only the message is kept.
 */
package com.lorrelix.checklist.core.model.exception.auth

class InvalidPasswordException(
    code: Int,
    message: String
) : Exception(message), AuthException
