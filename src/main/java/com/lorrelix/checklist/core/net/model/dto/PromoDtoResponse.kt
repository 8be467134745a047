/*
 * A promo from the server, with validity dates kept as strings, its goods and attachments, every
 * field nullable.
 */
package com.lorrelix.checklist.core.net.model.dto

data class PromoDtoResponse(
    val id: String?,
    val name: String?,
    val category: String?,
    val updatedRecently: Boolean?,
    val validFrom: String?,
    val validTo: String?,
    val goods: List<PromoGoodsResponse>?,
    val attachments: List<PromoAttachmentsResponse>?
)
