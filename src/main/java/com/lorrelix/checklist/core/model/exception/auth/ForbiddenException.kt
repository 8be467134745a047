/*
 * Authentication failure that keeps the numeric code and the login it concerned, beside its
 * message.
 */
package com.lorrelix.checklist.core.model.exception.auth

class ForbiddenException(
    val code: Int,
    message: String,
    val login: String
) : Exception(message), AuthException
