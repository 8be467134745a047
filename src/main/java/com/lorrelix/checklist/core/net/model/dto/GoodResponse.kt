/*
 * Pairs a material id with a quantity; either may be absent.
 */
package com.lorrelix.checklist.core.net.model.dto

data class GoodResponse(
    val materialId: String?,
    val quantity: Int?
)
