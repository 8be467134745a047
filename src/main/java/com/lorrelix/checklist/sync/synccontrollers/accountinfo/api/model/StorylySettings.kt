/*
 * Wraps a non-null list of segment strings, which may be empty.
 */
package com.lorrelix.checklist.sync.synccontrollers.accountinfo.api.model

data class StorylySettings(
    val segments: List<String>,
)
