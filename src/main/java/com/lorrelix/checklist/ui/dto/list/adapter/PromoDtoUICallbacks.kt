/*
 * Lets entry rows ask the host to open the stocks view for one promo, passing its details.
 */
package com.lorrelix.checklist.ui.dto.list.adapter

import com.lorrelix.checklist.core.net.model.dto.PromoGoodsResponse

interface PromoDtoUICallbacks {
    fun openStocks(
        id: String, title: String, validFrom: String, validTo: String,
        imageUrls: List<String>, goods: List<PromoGoodsResponse>
    )
}
