/*
 * Authentication failure that keeps its numeric code as a property next to the message.
 */
package com.lorrelix.checklist.core.model.exception.auth

class AzureDisabledException(
    val code: Int,
    message: String
) : Exception(message), AuthException
