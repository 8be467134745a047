/*
 * Catalog attribute usable as a category adapter item; only checklistId can be reassigned after
 * construction.
 */
package com.lorrelix.checklist.core.model

data class CatalogAttributes(
    val id: Long,
    var checklistId: Long,
    val schemaId: Long,
    val attributeName: String,
    val orderNum: Long,
    val required: Boolean,
    val selectValueId: Long?,
    val selectValueName: String?
) : CategoryAdapterModelUI
