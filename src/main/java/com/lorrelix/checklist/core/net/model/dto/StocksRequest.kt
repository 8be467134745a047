/*
 * Stock query parameters; both shopId and dtoId default to null.
 */
package com.lorrelix.checklist.core.net.model.dto

data class StocksRequest(
    val shopId: Long? = null,
    val dtoId: String? = null,
)
