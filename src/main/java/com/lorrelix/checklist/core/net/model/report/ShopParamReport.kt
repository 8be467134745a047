/*
 * Holds one shop's values in read-only properties, with no behaviour beyond what a Kotlin data
 * class generates.
 */
package com.lorrelix.checklist.core.net.model.report

/**
 * Properties typed Any accept any non-null value, so reading them needs a type check or cast, and
 * the generated equals and copy cover all twenty-two properties.
 */
data class ShopParamReport(
    val active: Boolean,
    val address: String,
    val allDay: Any,
    val city: String,
    val code: Any,
    val createdBy: String,
    val createdDate: Long,
    val format: Int,
    val franchisee: Boolean,
    val id: Int,
    val ipEnd: Any,
    val ipStart: Any,
    val lastModifiedBy: String,
    val lastModifiedDate: Long,
    val latitude: Double,
    val locality: String,
    val longitude: Double,
    val regionOffice: Any,
    val sap: String,
    val uniqueId: Any,
    val wifiEnd: Any,
    val wifiStart: Any
)
