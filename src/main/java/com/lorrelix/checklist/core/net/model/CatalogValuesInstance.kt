/*
 * Holds a catalog value with nullable ids and name plus a required list of its
 * AttributeValuesInstance entries.
 */
package com.lorrelix.checklist.core.net.model

data class CatalogValuesInstance(
    val schemaId: Long?,
    val valueId: Long?,
    val valueName: String?,
    val attributeValues: List<AttributeValuesInstance>,
)
