/*
 * Names where an attachment came from, each with its source string.
 */
package com.lorrelix.checklist.core.model.network

enum class SourceAttachment(val source: String) {
    CAMERA("CAMERA"),
    GALLERY("GALLERY")
}
