/*
 * Turns an upload response into a domain Attachment. Relative URLs are first made absolute and
 * packed into an AttachmentDto. That DTO is then mapped to an Attachment. An audio result finally
 * has its duration read from the file through AttachmentUtils, which replaces the value the server
 * sent.
 */
@file:JvmName("MessageAttachmentResponseKt")

package com.lorrelix.checklist.comment.data.api.messageattachment

import com.lorrelix.checklist.attachment.domain.Attachment
import com.lorrelix.checklist.attachment.domain.AttachmentDto
import com.lorrelix.checklist.attachment.domain.AudioAttachment
import com.lorrelix.checklist.attachment.domain.toAttachment
import com.lorrelix.checklist.core.utils.RelativeRemoteAttachmentUrl
import com.lorrelix.checklist.core.utils.attachment.AttachmentUtils

fun MessageAttachmentResponse.toAttachment(): Attachment {
    // Duration is set last, so it overrides whatever durationInSeconds the DTO carried.
    return toAttachmentDto().toAttachment().withAudioDuration()
}

fun MessageAttachmentResponse.toAttachmentDto(): AttachmentDto {
    val absoluteUrl = RelativeRemoteAttachmentUrl(url).toAbsoluteUrl()
    // A missing preview stays null instead of being turned into a URL.
    val absolutePreviewImageUrl = previewImageUrl?.let {
            RelativeRemoteAttachmentUrl(it).toAbsoluteUrl()
        }

    return AttachmentDto(
        uid = uid,
        name = name,
        url = absoluteUrl,
        mimeType = mimeType,
        durationInSeconds = durationInSeconds,
        previewUrl = absolutePreviewImageUrl,
        sizeInBytes = size,
    )
}

private fun Attachment.withAudioDuration(): Attachment {
    // Any other attachment type is returned unchanged.
    return if (this is AudioAttachment) withDuration() else this
}

// Duration is taken from the audio file itself, falling back to 0 when it can't be read
private fun AudioAttachment.withDuration(): AudioAttachment {
    val durationInSeconds = AttachmentUtils.getDurationInSeconds(url)
    return copy(durationInSeconds = durationInSeconds ?: 0)
}
