/*
 * Authentication failure whose code argument is not kept after construction, so only the message
 * is readable.
 */
package com.lorrelix.checklist.core.model.exception.auth

class MultipleMicrosoftUsersFoundException(
    code: Int,
    message: String
) : Exception(message), AuthException
