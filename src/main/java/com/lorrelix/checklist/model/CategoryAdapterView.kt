/*
 * ReportAdapterView item with a name, an enabled flag and an expanded flag that can change.
 */
package com.lorrelix.checklist.model

data class CategoryAdapterView(
    val name: String,
    val enabled: Boolean,
    var expanded: Boolean
) : ReportAdapterView
