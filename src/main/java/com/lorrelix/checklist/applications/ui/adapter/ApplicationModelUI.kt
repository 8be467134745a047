/*
 * Card data for one application; listRow entries are drawn in the map's iteration order.
 */
package com.lorrelix.checklist.applications.ui.adapter

data class ApplicationModelUI(
    val id: String,
    val serverId: String,
    val isDraft: Boolean,
    val isEditingAllowed: Boolean,
    val listRow: Map<Long, SurveyRowInfo>,
)
