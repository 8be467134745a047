/*
 * Catalog schema record carrying update-id maxima; WithoutSequence is the same record minus those
 * two fields.
 */
package com.lorrelix.checklist.core.model.catalog

import java.util.Date

data class CatalogSchema(
	val id: Long,
	val name: String,
	val description: String?,
	val hidden: Boolean,
	val active: Boolean,
	val mobileOffline: Boolean,
	val createdDate: Date,
	val updatedDate: Date?,
	val maxUpdateId: Long?,
	val maxAttrUpdateId: Long?,
) {
	class DateTypeConverter {
		/**
		 * Null passes through; otherwise the Long is read as epoch milliseconds, mirroring
		 * fromType's Date.time.
		 */
		fun toType(from: Long?): Date? {
			return from?.let(::Date)
		}

		fun fromType(date: Date?): Long? {
			return date?.time
		}
	}

	data class WithoutSequence(
		val id: Long,
		val name: String,
		val description: String?,
		val hidden: Boolean,
		val active: Boolean,
		val mobileOffline: Boolean,
		val createdDate: Date,
		val updatedDate: Date?,
	)
}
