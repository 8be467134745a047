/*
 * Converts visit attachments between the local AttachmentVisit model and the network
 * AttachmentVisitResponse, in both directions.
 */
package com.lorrelix.checklist.mappers

import com.lorrelix.checklist.core.model.AttachmentVisit
import com.lorrelix.checklist.core.net.model.visit.AttachmentVisitResponse
import com.lorrelix.checklist.util.AttachmentUtil

object AttachmentMapper {

    /**
     * A null remoteId becomes an empty uid, and the local path is sent as the url and also drives
     * the MIME type lookup.
     */
    fun mapTo(attachment: AttachmentVisit) = AttachmentVisitResponse(
        uid = attachment.remoteId ?: "",
        contentType = AttachmentUtil.getMimeType(attachment.path),
        size = attachment.size,
        url = attachment.path,
        name = attachment.name
    )

    fun mapTo(attachment: AttachmentVisitResponse, visitId: Long, attachmentId: Long = 0L): AttachmentVisit {
        return AttachmentVisit(
            attachmentId = attachmentId,
            visitId = visitId,
            path = attachment.url,
            name = attachment.name,
            size = attachment.size,
            type = AttachmentUtil.getAttachmentTypeByMime(attachment.contentType),
            remoteId = attachment.uid
        )
    }

    /**
     * Here remoteId is the remote id of the visit, not of the attachment, whose own remote id
     * still comes from the response uid; attachmentId stays at its default of 0.
     */
    fun mapTo(
        attachment: AttachmentVisitResponse,
        visitId: Long,
        remoteId: String
    ): AttachmentVisit.AttachmentWithRemoteVisitId {
        return AttachmentVisit.AttachmentWithRemoteVisitId(
            attachment = mapTo(attachment, visitId),
            remoteVisitId = remoteId
        )
    }
}
