/*
 * Immutable event holding question, answer and application ids plus a locality flag.
 */
package com.lorrelix.checklist.applications.model

data class OpenChecklistApplicationsEvent(
    val questionId: Long,
    val questionAnswerId: Long,
    val applicationId: Long,
    val isLocal: Boolean,
)
