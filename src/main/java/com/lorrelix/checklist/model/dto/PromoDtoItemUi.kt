/*
 * One promo for display: validity dates stay strings, and goods stay network response objects.
 */
package com.lorrelix.checklist.model.dto

import com.lorrelix.checklist.core.net.model.dto.PromoGoodsResponse

data class PromoDtoItemUi(
    val id: String,
    val title: String,
    val updatedRecently: Boolean,
    val validFrom: String,
    val validTo: String,
    val imageUrls: List<String>,
    val goods: List<PromoGoodsResponse>
)
