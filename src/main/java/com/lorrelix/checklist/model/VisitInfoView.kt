/*
 * Visit header fields plus an item list; not a data class, so equality compares references.
 */
package com.lorrelix.checklist.model

class VisitInfoView(
    val startDate: Long,
    val shopName: String,
    val userFio: String,
    val isActive: Boolean,
    val items: List<VisitInfoAdapterView>,
)
