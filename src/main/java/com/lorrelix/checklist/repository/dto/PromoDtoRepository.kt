/*
 * Forwards promo DTO and promo stock requests straight to the REST client and returns the raw
 * Retrofit responses, so callers must check the status and body themselves.
 */
package com.lorrelix.checklist.repository.dto

import com.lorrelix.checklist.core.net.IRestApi
import com.lorrelix.checklist.core.net.model.dto.PromoDtoRequest
import com.lorrelix.checklist.core.net.model.dto.PromoDtoResponse
import com.lorrelix.checklist.core.net.model.dto.StocksRequest
import com.lorrelix.checklist.core.net.model.dto.StocksResponse

import retrofit2.Response

class PromoDtoRepository(private val apiClient: IRestApi ) {

    suspend fun getPromoDto(requestBody: PromoDtoRequest): Response<List<PromoDtoResponse>> = apiClient.getPromoDto(requestBody)
    /**
     * Calls the client's getPromoStocks and applies no mapping or error handling.
     */
    suspend fun getStocks(request: StocksRequest): Response<StocksResponse> = apiClient.getPromoStocks(request)

}
