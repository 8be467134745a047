/*
 * Reacts to each emitted shop by recording its id on the view model, fetching promo and stock data
 * for that shop and the stored id, and updating the list.
 */
package com.lorrelix.checklist.ui.quickSurvey.execute

import com.lorrelix.checklist.core.model.ShopAll
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector from QuickSurveyViewModel
 */
internal class DtoInfoCollector(
    private val viewModel: QuickSurveyViewModel,
    private val detMirDtoId: String
) : FlowCollector<ShopAll?> {

    override suspend fun emit(value: ShopAll?) {
        // A null shop, promo or stock result ends this emission with no update.
        val shop = value ?: return


        viewModel.selectedShopId = shop.id
        // Get fresh data
        val promo = viewModel.fetchPromoDto(shop.id, detMirDtoId) ?: return

        val surveyDto = viewModel.createSurveyDto(promo)

        val stocks = viewModel.fetchDtoStocks(shop.id, detMirDtoId) ?: return

        viewModel.updateDtoList(surveyDto, stocks)
    }
}
