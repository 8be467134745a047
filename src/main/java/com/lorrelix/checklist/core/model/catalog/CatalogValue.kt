/*
 * Named catalog value belonging to a schema, with an update id.
 */
package com.lorrelix.checklist.core.model.catalog

data class CatalogValue(
	val id: Long,
	val schemaId: Long,
	val updateId: Long,
	val name: String,
	val description: String?
)
