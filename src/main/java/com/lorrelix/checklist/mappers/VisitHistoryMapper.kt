/*
 * Flattens a visit into a history row: the shop name is locality and sap joined by a space, or
 * empty when there is no shop, a missing remoteId becomes empty, and only the attachment count is
 * kept.
 */
package com.lorrelix.checklist.mappers

import com.lorrelix.checklist.core.model.VisitWithAttachments
import com.lorrelix.checklist.model.VisitHistory

object VisitHistoryMapper {

    fun mapTo(visitWithAttachments: VisitWithAttachments): VisitHistory = VisitHistory(
        id = visitWithAttachments.visit.visitId,
        remoteId = visitWithAttachments.visit.remoteId ?: "",
        shopId = visitWithAttachments.visit.shopId,
        shopName = visitWithAttachments.shop?.let { "${it.locality} ${it.sap}" } ?: "",
        userFio = visitWithAttachments.visit.userFio,
        startDate = visitWithAttachments.visit.startDate,
        finishDate = visitWithAttachments.visit.finishDate,
        comment = visitWithAttachments.visit.comment,
        countAttachments = visitWithAttachments.attachments.size
    )
}
