/*
 * Builds the visit detail screen model from a visit, its shop and its attachments. The companion's
 * mapTo fills one ordered list of adapter items: a header with the visit dates and active flag,
 * then the comment, then a photo block and an audio block, each added only when it has items.
 * Attachment paths are resolved first, so the audio duration and both blocks use the same path.
 */
package com.lorrelix.checklist.mappers

import com.lorrelix.checklist.core.model.AttachmentVisit
import com.lorrelix.checklist.core.model.VisitWithAttachments
import com.lorrelix.checklist.model.AttachmentAudio
import com.lorrelix.checklist.model.AttachmentPhoto
import com.lorrelix.checklist.model.AudioAdapterView
import com.lorrelix.checklist.model.CategoryVisitAdapterView
import com.lorrelix.checklist.model.CommentAdapterView
import com.lorrelix.checklist.model.PhotoAdapterView
import com.lorrelix.checklist.model.VisitInfoAdapterView
import com.lorrelix.checklist.model.VisitInfoView
import com.lorrelix.checklist.util.AudioUtil

class VisitInfoViewMapper {

    companion object {

        fun mapTo(
            visitWithAttachments: VisitWithAttachments,
            serverName: String
        ): VisitInfoView {
            val items = mutableListOf<VisitInfoAdapterView>()
            val adapterViewPhoto = mutableListOf<AttachmentPhoto>()
            val adapterViewAudio = mutableListOf<AttachmentAudio>()
            // The header and comment items are always present, and the comment becomes an empty
            // string when it is null.
            items.add(
                CategoryVisitAdapterView(
                    visitWithAttachments.visit.startDate,
                    visitWithAttachments.visit.finishDate,
                    visitWithAttachments.visit.isActive,
                    true,
                    false
                )
            )
            items.add(
                CommentAdapterView(
                    visitWithAttachments.visit.comment ?: ""
                )
            )
            // A server attachment gets serverName and /files prefixed to its path, so serverName S
            // with path /a.jpg becomes S/files/a.jpg.
            visitWithAttachments.attachments.forEach { entity ->
                // Отличаем локальное от серверного
                val path = if (entity.remoteId.isNullOrEmpty()) {
                    entity.path
                } else {
                    serverName + "/files" + entity.path
                }
                // Only AUDIO and PHOTO attachments are collected, and any other type is skipped.
                // The audio duration is obtained by passing the resolved path.
                if (entity.type == AttachmentVisit.TypeAttachment.AUDIO) {
                    adapterViewAudio.add(
                        AttachmentAudio(
                            entity.attachmentId,
                            AudioUtil.getDurationAudio(path),
                            path
                        )
                    )
                } else if (entity.type == AttachmentVisit.TypeAttachment.PHOTO) {
                    adapterViewPhoto.add(
                        AttachmentPhoto(
                            entity.attachmentId,
                            path
                        )
                    )
                }
            }
            // The photo block is added before the audio block, and each block carries its own item
            // count.
            if (adapterViewPhoto.isNotEmpty()) {
                // Добавляем Photo
                items.add(
                    PhotoAdapterView(
                        adapterViewPhoto.size,
                        adapterViewPhoto
                    )
                )
            }
            if (adapterViewAudio.isNotEmpty()) {
                // Добавляем Audio
                items.add(
                    AudioAdapterView(
                        adapterViewAudio.size,
                        adapterViewAudio
                    )
                )
            }
            // The top-level view repeats the start date and active flag. Its shop title is
            // locality and sap separated by a space, or empty when there is no shop.
            return VisitInfoView(
                visitWithAttachments.visit.startDate,
                visitWithAttachments.shop?.let { "${it.locality} ${it.sap}" } ?: "",
                visitWithAttachments.visit.userFio,
                visitWithAttachments.visit.isActive,
                items
            )
        }
    }
}
