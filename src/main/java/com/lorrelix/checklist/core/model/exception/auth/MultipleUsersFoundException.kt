/*
 * Authentication failure that keeps the login and password as properties, while the code argument
 * is not stored.
 */
package com.lorrelix.checklist.core.model.exception.auth

class MultipleUsersFoundException(
    code: Int,
    message: String,
    val login: String,
    val password: String
) : Exception(message), AuthException
