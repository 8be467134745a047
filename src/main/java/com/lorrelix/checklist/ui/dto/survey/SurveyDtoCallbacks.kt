/*
 * Lets rows report taps to their host: expand sends the item's id, title, goods and stocks, and
 * image taps send every image string.
 */
package com.lorrelix.checklist.ui.dto.survey

import com.lorrelix.checklist.core.net.model.dto.PromoGoodsResponse
import com.lorrelix.checklist.model.dto.StocksItemUi

interface SurveyDtoCallbacks {
    fun onExpandButtonClickListener(
        dtoId: String?,
        title: String,
        goods: List<PromoGoodsResponse>,
        stocks: List<StocksItemUi>
    )

    fun onImageClickListener(images: Array<String>)
}
