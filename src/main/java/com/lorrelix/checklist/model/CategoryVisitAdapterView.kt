/*
 * VisitInfoAdapterView item whose finishDate may be null and whose expanded flag can change.
 */
package com.lorrelix.checklist.model

data class CategoryVisitAdapterView(
    val startDate: Long,
    val finishDate: Long?,
    val isActive: Boolean,
    val enabled: Boolean,
    var expanded: Boolean
) : VisitInfoAdapterView
