/*
 * Promo query filters by shop, search text or ids, all optional.
 */
package com.lorrelix.checklist.core.net.model.dto

data class PromoDtoRequest(
    val shopId: Long? = null,
    val search: String? = null,
    val ids: List<String>? = null
)
