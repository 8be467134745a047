/*
 * Catch-all authentication failure whose arguments all have defaults. userEnteredServer is kept as
 * a property, but the code is not.
 */
package com.lorrelix.checklist.core.model.exception.auth

class UnknownErrorException(
    code: Int = -1,
    message: String = "",
    val userEnteredServer: Boolean = false
) : Exception(message), AuthException
