/*
 * Lists the three origins an attachment can come from.
 */
package com.lorrelix.checklist.core.model

enum class AttachmentSource {
    GALLERY,
    CAMERA,
    FILE_SYSTEM
}
