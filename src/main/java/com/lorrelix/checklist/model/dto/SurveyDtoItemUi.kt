/*
 * Immutable value carrying one survey entry's DTO, product, promo goods, stock and validity fields
 * to the UI.
 */
package com.lorrelix.checklist.model.dto

import com.lorrelix.checklist.core.net.model.dto.PromoGoodsResponse

/**
 * Every property is nullable and has no default, so every constructor call passes all thirteen and
 * readers must handle null.
 */
data class SurveyDtoItemUi(
    val dtoId: String?,
    val dtoTitle: String?,
    val materialId: String?,
    val cachedAt: String?,
    val images: List<String>?,
    val code: String?,
    val productTitle: String?,
    val quantity: Int?,
    val priority: String?,
    val goods: List<PromoGoodsResponse>?,
    val stocks: List<StocksItemUi>?,
    val validFrom: String?,
    val validTo: String?
)
