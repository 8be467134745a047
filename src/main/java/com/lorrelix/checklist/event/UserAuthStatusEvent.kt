/*
 * Event carrying a single flag for whether the user is logged in.
 */
package com.lorrelix.checklist.event

data class UserAuthStatusEvent(
    val isLogged: Boolean
)
