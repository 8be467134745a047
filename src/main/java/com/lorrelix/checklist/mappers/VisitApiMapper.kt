/*
 * Converts visits between server models and the local Visit. A response becomes a local Visit, a
 * local visit with its attachments becomes a create request body, and filter params plus paging
 * become the list query. Visit dates are exchanged as strings in the yyyy-MM-dd'T'HH:mm:ssXXX
 * pattern with a zone offset, while the filter dates go through DateUtil with a dd-MM-yyyy
 * pattern.
 */
package com.lorrelix.checklist.mappers

import com.lorrelix.checklist.core.ext.date.toStringDate
import com.lorrelix.checklist.core.model.Visit
import com.lorrelix.checklist.core.model.VisitWithAttachments
import com.lorrelix.checklist.core.net.model.visit.CreateVisitBody
import com.lorrelix.checklist.core.net.model.visit.VisitFilterApi
import com.lorrelix.checklist.core.net.model.visit.VisitResponse
import com.lorrelix.checklist.core.utils.DateUtil
import com.lorrelix.checklist.model.VisitParams

object VisitApiMapper {

    /**
     * Visits from the server are always mapped as inactive, and the server id is stored as
     * remoteId.
     */
    fun mapTo(visitResponse: VisitResponse): Visit {
        return Visit(
            shopId = visitResponse.shopId,
            isActive = false,
            userFio = visitResponse.fullName,
            startDate = DateUtil.getLongDate(visitResponse.startDate, "yyyy-MM-dd'T'HH:mm:ssXXX"),
            finishDate = DateUtil.getLongDate(visitResponse.endDate, "yyyy-MM-dd'T'HH:mm:ssXXX"),
            comment = visitResponse.comment,
            remoteId = visitResponse.id
        )
    }

    /**
     * A missing comment is sent as an empty string, and each attachment goes through
     * AttachmentMapper.
     */
    fun mapTo(visitWithAttachments: VisitWithAttachments): CreateVisitBody {
        return CreateVisitBody(
            startDate = visitWithAttachments.visit.startDate.toStringDate("yyyy-MM-dd'T'HH:mm:ssXXX"),
            endDate = visitWithAttachments.visit.finishDate.toStringDate("yyyy-MM-dd'T'HH:mm:ssXXX"),
            shopId = visitWithAttachments.visit.shopId,
            comment = visitWithAttachments.visit.comment ?: "",
            attachments = visitWithAttachments.attachments.map(AttachmentMapper::mapTo)
        )
    }

    /**
     * Page and size are passed through unchanged, and sort, name and shopIds are copied from the
     * params as they are.
     */
    fun mapTo(visitParams: VisitParams, page: Int, size: Int): VisitFilterApi {
        return VisitFilterApi(
            page = page,
            size = size,
            dateFrom = DateUtil.convertDateToISOWithoutTZ(visitParams.dateFrom, "dd-MM-yyyy"),
            dateTo = DateUtil.convertDateToISOWithoutTZ(visitParams.dateTo, "dd-MM-yyyy"),
            sort = visitParams.sort,
            name = visitParams.name,
            shopIds = visitParams.shopIds
        )
    }
}
