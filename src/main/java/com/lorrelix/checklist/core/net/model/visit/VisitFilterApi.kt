package com.lorrelix.checklist.core.net.model.visit

/**
 * Only page and size are required; other criteria may be null.
 */
data class VisitFilterApi(
    val page: Int,
    val size: Int,
    val dateFrom: String?,
    val dateTo: String?,
    val sort: List<String>?,
    val name: String?,
    val shopIds: List<Long>?
)
