/*
 * Open sessions list, which may be null, alongside a required Long limit.
 */
package com.lorrelix.checklist.core.model.network.auth

data class ErrorAuthClass (
    val openSessions: List<OpenSessions>?,
    val openSessionsLimit: Long
)
