/*
 * Marker interface with no members that groups the authentication failures declared alongside it.
 */
package com.lorrelix.checklist.core.model.exception.auth

interface AuthException
