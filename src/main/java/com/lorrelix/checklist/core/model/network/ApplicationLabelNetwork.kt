/*
 * Immutable data class that pairs an application id with its answer text.
 */
package com.lorrelix.checklist.core.model.network

data class ApplicationLabelNetwork(
    val applicationId: Long,
    val answer: String,
)
