/*
 * Links a catalog value to an attribute's optional text value.
 */
package com.lorrelix.checklist.core.model.catalog

data class CatalogAttributeValue(
	val id: Long,
	val schemaId: Long,
	val valueId: Long,
	val attributeId: Long,
	val attributeValue: String?,
	val updateId: Long
)
