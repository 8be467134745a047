/*
 * Maps the part of a MIME type before the first slash to a media kind. Anything unmatched,
 * including null, becomes FILE.
 */
package com.lorrelix.checklist.attachment.domain

enum class AttachmentMediaType(val type: String? = null) {
    IMAGE(type = "image"),
    AUDIO(type = "audio"),
    VIDEO(type = "video"),
    FILE;

    companion object {
        fun fromMimeType(mimeType: String?): AttachmentMediaType {
            val type = mimeType?.split("/")?.first()
            return values().firstOrNull { it.type == type } ?: FILE
        }
    }
}
