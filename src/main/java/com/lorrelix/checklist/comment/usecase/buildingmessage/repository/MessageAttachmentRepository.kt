/*
 * Creates a local attachment from a URI, which may give null, and uploads one attachment or a list
 * of them, returning strings.
 */
package com.lorrelix.checklist.comment.usecase.buildingmessage.repository

import com.lorrelix.checklist.attachment.domain.Attachment

interface MessageAttachmentRepository {

    suspend fun createLocalAttachmentFromUri(uri: String): Attachment?

    suspend fun uploadAttachment(attachment: Attachment): String

    suspend fun uploadAttachments(attachments: List<Attachment>): List<String>
}
