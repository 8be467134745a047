/*
 * Models a visit attachment, with a two-value type enum, a pairing with a remote visit id, and a
 * converter storing the enum by name.
 */
package com.lorrelix.checklist.core.model

data class AttachmentVisit(
    var attachmentId: Long = 0,
    var visitId: Long,
    var path: String,
    val name: String,
    var size: Long,
    val type: TypeAttachment,
    var remoteId: String? = null
) {
    enum class TypeAttachment {
        AUDIO, PHOTO;
    }

    data class AttachmentWithRemoteVisitId(
        val attachment: AttachmentVisit,
        val remoteVisitId: String
    )

    class TypeAttachmentsConverter {
        fun fromType(value: TypeAttachment): String {
            return value.name
        }

        /**
         * valueOf throws IllegalArgumentException for any string other than exactly AUDIO or
         * PHOTO.
         */
        fun toType(value: String): TypeAttachment {
            return TypeAttachment.valueOf(value)
        }
    }
}
