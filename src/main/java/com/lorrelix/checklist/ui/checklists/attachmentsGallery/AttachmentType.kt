/*
 * Attachment kinds, each paired with a lowercase string held in type.
 */
package com.lorrelix.checklist.ui.checklists.attachmentsGallery

enum class AttachmentType(val type: String) {
    IMAGE("image"),
    AUDIO("audio"),
    VIDEO("video"),
    FILE("file")

}
