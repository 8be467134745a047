/*
 * Holds an id, a Long duration and a path string as one value.
 */
package com.lorrelix.checklist.model

data class AttachmentAudio(
    val id: Long,
    val duration: Long,
    val path: String
)
