/*
 * Holds one immutable report row of twenty-two non-null values, keeping distance, dates and time
 * as strings but coordinates and grade as numbers.
 */
package com.lorrelix.checklist.core.net.model.report

/**
 * As a data class, equals and hashCode compare every field, and copy() is how a changed value is
 * made.
 */
data class ChecklistReportItem(
    val businessDirName: String,
    val checklistId: Long,
    val checklistStatus: String,
    val checklistType: String,
    val distanceInMeters: String,
    val division: String,
    val endLatitude: Double,
    val endLongitude: Double,
    val factDate: String,
    val fillUpType: String,
    val fio: String,
    val grade: Double,
    val locality: String,
    val matchedWithCoor: Boolean,
    val planDate: String,
    val region: String,
    val sap: String,
    val shopId: Int,
    val startDate: String,
    val templateName: String,
    val time: String,
    val userRole: String
)
