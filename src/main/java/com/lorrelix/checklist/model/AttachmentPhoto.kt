/*
 * Holds an id and a path string; equality compares both fields.
 */
package com.lorrelix.checklist.model

data class AttachmentPhoto(
    val id: Long,
    val path: String
)
