/*
 * Exception without a message that, unlike the other classes in this package, does not implement
 * AuthException.
 */
package com.lorrelix.checklist.core.model.exception.auth

class NullAuthTokenException: Exception()
