/*
 * Holds one catalog attribute definition; Converter turns Type into its constant name and back for
 * storage.
 */
package com.lorrelix.checklist.core.model.catalog

import java.util.Date

data class CatalogAttribute(
	val id: Long,
	val schemaId: Long,
	val name: String,
	val type: Type,
	val required: Boolean,
	val system: Boolean,
	val hidden: Boolean,
	val orderNumber: Int,
	val createdDate: Date,
	val updatedDate: Date?,
) {
	enum class Type {
		TEXT,
		NUMBER,
		BOOLEAN,
		DATE,
		DATE_TIME,
		VALUE,
		;

		class Converter {
			fun toType(data: String): Type {
				// valueOf throws IllegalArgumentException on any unknown or differently cased
				// name.
				return valueOf(data)
			}

			fun fromType(type: Type): String {
				return type.name
			}
		}
	}
}
