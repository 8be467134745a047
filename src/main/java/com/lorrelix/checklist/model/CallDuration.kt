/*
 * Carries a duration string and a showInToolbar flag, compared by value.
 */
package com.lorrelix.checklist.model

data class CallDuration(
    val duration: String,
    val showInToolbar: Boolean
)
