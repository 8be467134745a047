/*
 * Authentication failure whose code parameter is dropped after construction, so only the message
 * is kept.
 */
package com.lorrelix.checklist.core.model.exception.auth

class TenantNotFoundException(
    code: Int,
    message: String
) : Exception(message), AuthException
