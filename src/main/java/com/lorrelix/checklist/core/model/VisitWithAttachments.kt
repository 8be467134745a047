/*
 * Loads a visit together with its shop, matched from store_id to shopId, and all attachments whose
 * visit_id equals visitId. shop is null when no shop matches.
 */
package com.lorrelix.checklist.core.model

import androidx.room.Embedded
import androidx.room.Relation

data class VisitWithAttachments(
    @Embedded val visit: Visit,
    @Relation(
        parentColumn = "store_id",
        entityColumn = "shopId"
    )
    val shop: Shop?,
    @Relation(
        parentColumn = "visitId",
        entityColumn = "visit_id"
    )
    val attachments: List<AttachmentVisit>
)
