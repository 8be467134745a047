/*
 * Authentication failure with no message or data, tagged as AuthException so callers can catch it
 * with the group.
 */
package com.lorrelix.checklist.core.model.exception.auth

class AuthorizationRequiredException: Exception(), AuthException
