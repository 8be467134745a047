/*
 * Authentication failure that keeps the login it concerned, while the code argument is not stored.
 */
package com.lorrelix.checklist.core.model.exception.auth

class UserNotFoundException(
    code: Int,
    message: String,
    val login: String
) : Exception(message), AuthException
