/*
 * Converts between the flat DTO, which holds the optional fields of every kind, and the typed
 * attachment variants. The MIME type's prefix picks the variant, and missing durations and sizes
 * become zero. On the way in, only videos keep their progress and error state.
 */
package com.lorrelix.checklist.attachment.domain

/**
 * An unknown MIME prefix falls to FILE. For example, "text/plain" with a null sizeInBytes yields a
 * FileAttachment of size 0.
 */
fun AttachmentDto.toAttachment(): Attachment {
    return when (AttachmentMediaType.fromMimeType(mimeType)) {
        AttachmentMediaType.IMAGE ->
            ImageAttachment(
                uid = uid,
                url = url,
                name = name,
                mimeType = mimeType,
                source = source,
                uploadDate = uploadDate,
            )
        AttachmentMediaType.AUDIO ->
            AudioAttachment(
                uid = uid,
                url = url,
                name = name,
                mimeType = mimeType,
                durationInSeconds = durationInSeconds ?: 0,
            )
        // Unlike the audio branch, progress and errorWhileProgressed are carried over here.
        AttachmentMediaType.VIDEO ->
            VideoAttachment(
                uid = uid,
                url = url,
                name = name,
                mimeType = mimeType,
                durationInSeconds = durationInSeconds ?: 0,
                previewUrl = previewUrl ?: "",
                progress = progress,
                errorWhileProgressed = errorWhileProgressed,
            )
        AttachmentMediaType.FILE ->
            FileAttachment(
                uid = uid,
                url = url,
                name = name,
                mimeType = mimeType,
                sizeInBytes = sizeInBytes ?: 0L,
            )
    }
}

fun Attachment.toAttachmentDto(): AttachmentDto {
    // Progress state is not written back, so a DTO round trip loses it.
    val attachmentDto = AttachmentDto(
        uid = uid,
        name = name,
        url = url,
        mimeType = mimeType,
    )

    // Starts from the shared fields and adds only the matched variant's fields. The sealed
    // interface lets this when cover every kind without an else.
    return when (this) {
        is ImageAttachment -> attachmentDto.copy(source = source, uploadDate = uploadDate)
        is AudioAttachment -> attachmentDto.copy(durationInSeconds = durationInSeconds)
        is VideoAttachment -> attachmentDto.copy(
            durationInSeconds = durationInSeconds,
            previewUrl = previewUrl,
        )
        is FileAttachment -> attachmentDto.copy(sizeInBytes = sizeInBytes)
    }
}
