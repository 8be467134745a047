/*
 * Request shape for a catalog attribute, with an optional selected value id and value text.
 */
package com.lorrelix.checklist.core.model

data class CatalogAttributesRequest(
    val id: Long,
    val schemaId: Long,
    val attributeName: String,
    val required: Boolean,
    val orderNum: Long,
    val valueId: Long?,
    val value: String?
)
